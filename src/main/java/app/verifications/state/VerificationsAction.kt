/*
 * Defines the user events of the verifications screen as a sealed set, so a handler can match them
 * exhaustively with when. Most carry the data the handler needs to act or track;
 * ManageVerifications and DismissDialog carry none.
 */
package app.verifications.state

import available.Nudge
import java.net.URL
import profile.verifications.VerificationWidgetType
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profile.presentation.verifications.views.VerificationsTab

sealed class VerificationsAction : MviEvent {

    data class SelectTab(
        val tab: VerificationsTab,
    ) : VerificationsAction()

    data class OpenReviewUrl(
        val trackingType: String?,
    ) : VerificationsAction()

    data class LearnMore(
        val screenTitle: String,
    ) : VerificationsAction()

    data object ManageVerifications : VerificationsAction()

    /**
     * Widget type and expiry status may be null; only the nudge type is always given.
     */
    data class ItemButtonTapped(
        val type: Nudge,
        val widgetType: VerificationWidgetType?,
        val expiryStatus: ExpiryStatus?,
    ) : VerificationsAction()

    data object DismissDialog : VerificationsAction()

    data class TrackDialogDisplayed(
        val type: VerificationWidgetType,
    ) : VerificationsAction()

    data class TrackSelectionDisplayed(
        val tab: VerificationsTab,
    ) : VerificationsAction()

    data class VerifyInDialog(
        val url: URL,
        val type: VerificationWidgetType,
    ) : VerificationsAction()

    /**
     * Points at one item by its section index and its index within that section.
     */
    data class ToggleItem(
        val sectionIndex: Int,
        val itemIndex: Int,
    ) : VerificationsAction()
}
