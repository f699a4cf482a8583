package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a module's view count shows on its card: its label, hidden, or no count at all.
 */
sealed class ViewsState : Parcelable {

    @Parcelize
    data class Visible(val views: String) : ViewsState()

    @Parcelize
    data object Hidden : ViewsState()

    @Parcelize
    data object None : ViewsState()
}
