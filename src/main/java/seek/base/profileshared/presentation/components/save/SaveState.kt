/*
 * Parcelable states a save flow can show: an error dialog with a reason and an optional custom
 * message, a loading indicator that may cover the top bar and the content, or a discard dialog.
 */
package seek.base.profileshared.presentation.components.save

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes

sealed interface SaveState : Parcelable {
    @Parcelize
    data class ErrorDialog(
        val reason: ErrorReason,
        val customMessage: StringOrRes? = null
    ) : SaveState

    @Parcelize
    data class Loading(
        val overTopBar: Boolean = true,
        val overContent: Boolean = true
    ) : SaveState

    @Parcelize
    data object DiscardDialog : SaveState
}
