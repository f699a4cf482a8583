package notificationprefs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviState

/**
 * A notification category's details screen: loading (over the details shown before, if any),
 * failed, or showing the category's page. isSaving marks the enable-notifications sheet as shown,
 * showEnablePrompt the card asking to turn notifications on.
 */
sealed class NotificationPrefsDetailsContent : MviState, Parcelable {
    @Parcelize
    class Loading(val previousState: NotificationPrefsDetailsState? = null) : NotificationPrefsDetailsContent()

    @Parcelize
    data class Error(val error: ErrorReason) : NotificationPrefsDetailsContent()

    @Parcelize
    data class NotificationPrefsDetailsState(
        val showEnablePrompt: Boolean,
        val isSaving: Boolean,
        val page: NotificationPrefsPage,
        val errorMessage: StringOrRes? = null,
    ) : NotificationPrefsDetailsContent()
}
