package seek.base.seekmax.presentation.screen.bottomnav.seekmax.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The forwarding screen only ever shows that it is loading the screen it forwards to.
 */
sealed class SeekMaxViewState : Parcelable {
    @Parcelize
    data object Loading : SeekMaxViewState()
}
