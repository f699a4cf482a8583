package seek.base.seekmax.presentation.videoplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How large the player shows on the module screen: in the page, or over the whole screen.
 */
@Parcelize
enum class PlayerSize : Parcelable {
    Default,
    FullScreen,
}
