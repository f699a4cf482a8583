/*
 * Defines the MVI events for the priority-apply prompt: a pending sheet, a dialog and an error
 * notice are each reported as displayed, pressed or dismissed.
 */
package apply.priority.display

import apply.priority.display.PriorityApplyPrompt.MarkPrioritizedDialog
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ApplyPromptAction : MviEvent {
    data object PendingSheetDisplayed : ApplyPromptAction()
    data class PendingStateVerifyPressed(val link: String) : ApplyPromptAction()

    data class DialogDisplayed(val jobId: String) : ApplyPromptAction()
    data class DialogShowInterestPressed(val dialog: MarkPrioritizedDialog) : ApplyPromptAction()
    data object DismissPrompt : ApplyPromptAction()
    /**
     * Carries the checkbox state along with the job, application request and advertiser
     * identifiers.
     */
    data class PendingSheetCtaPressed(val isChecked: Boolean, val jobId: String, val applicationRequestId: String, val advertiser: String) : ApplyPromptAction()
    data class ShowStrongInterestPressed(val jobId: String, val applicationRequestId: String, val advertiser: String) : ApplyPromptAction()

    /**
     * The message is carried with the job id so the event records which notice was shown.
     */
    data class ErrorNoticeDisplayed(val jobId: String, val message: String) : ApplyPromptAction()
    data object ErrorNoticeDismissPressed : ApplyPromptAction()
}
