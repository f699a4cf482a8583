/*
 * A sealed, parcelable set of avatar states, so a state can be saved in a Bundle and matched
 * exhaustively.
 */
package seek.base.profileshared.presentation.avatar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AvatarState : Parcelable {
    @Parcelize
    data object PlaceholderUpload : AvatarState()

    @Parcelize
    data class PlaceholderInitial(
        val name: String?
    ) : AvatarState()

    /**
     * cacheEnabled defaults to true when a caller leaves it out.
     */
    @Parcelize
    data class Success(
        val image512Url: String,
        val id: String,
        val cacheEnabled: Boolean = true
    ) : AvatarState()

    @Parcelize
    data object Broken : AvatarState()
}
