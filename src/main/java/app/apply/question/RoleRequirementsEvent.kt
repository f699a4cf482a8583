/*
 * Defines the events for the role requirements screen as a sealed hierarchy, so a `when` over them
 * can check every case exhaustively.
 */
package app.apply.question

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class RoleRequirementsEvent : MviEvent {
    data object ContinuePressed : RoleRequirementsEvent()
    data object BackPressed : RoleRequirementsEvent()
    data object RoleRequirementsDisplayed : RoleRequirementsEvent()
    data class ValidateRoleRequirements(val withErrorDialog: Boolean) : RoleRequirementsEvent()
    /**
     * Carries the title and message of the prompt that was shown.
     */
    data class ValidationPromptViewed(val title: String, val message: String) : RoleRequirementsEvent()
    data object DismissDialogPressed : RoleRequirementsEvent()
}
