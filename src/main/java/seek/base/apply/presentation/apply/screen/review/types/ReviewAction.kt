/*
 * Declares the review screen's events as one sealed MVI event hierarchy, so a `when` over
 * ReviewAction must cover every case. Nested sealed classes group related events, letting a
 * handler match a whole group with one type check.
 */
package seek.base.apply.presentation.apply.screen.review.types

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.documents.domain.model.DocumentType

sealed class ReviewAction : MviEvent {
    data class ValidateSubmit(val withErrorDialog: Boolean) : ReviewAction()
    data class ReviewDisplayed(val isPriorityApplyNudgeShown: Boolean) : ReviewAction()
    data object SubmitPressed : ReviewAction()
    data object DismissDialog : ReviewAction()
    /**
     * The dialog's title and message travel with the event, so a handler gets the shown text
     * without reading state.
     */
    data class ValidationDialogViewed(val title: String, val message: String) : ReviewAction()
    data class DocumentsEditPressed(val documentType: DocumentType) : ReviewAction()

    data object RoleRequirementsEditPressed : ReviewAction()

    /**
     * EditPressed here and in AvatarAction are separate types with the same simple name, so
     * references must qualify them with their parent class.
     */
    sealed class AlertAction : ReviewAction() {
        data object EditPressed : AlertAction()
        data object AlertLearnMorePressed : AlertAction()
    }

    sealed class LearnMoreAction : ReviewAction() {
        data class OnCheckedChange(val isChecked: Boolean) : LearnMoreAction()
        data object LearnMorePressed : LearnMoreAction()
    }

    sealed class AvatarAction : ReviewAction() {
        data object AvatarPressed : AvatarAction()
        data object EditPressed : AvatarAction()
    }

    data class PrivacyDisclaimerLinkPressed(
        val linkType: PrivacyDisclaimerLinkType
    ) : ReviewAction()

    sealed class SectionAction : ReviewAction() {
        data object Licences : SectionAction()
        data object Skills : SectionAction()
        data object Education : SectionAction()
        data object ReferencesCheck : SectionAction()
        data object TaltaTia : SectionAction()
    }
}
