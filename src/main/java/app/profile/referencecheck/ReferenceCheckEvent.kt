/*
 * Defines the closed set of MVI events for the reference check flow: one wraps a ReferenceEvent,
 * and the others carry presses, dialog dismissal, a viewed prompt's text, a validation request and
 * a checkbox change.
 */
package app.profile.referencecheck

import app.apply.references.ReferenceEvent
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ReferenceCheckEvent : MviEvent {
    data class ReferenceCheckUiEvent(
        val selectReferencesUiEvent: ReferenceEvent
    ) : ReferenceCheckEvent()

    data object BackPressed : ReferenceCheckEvent()
    object Empty : ReferenceCheckEvent()
    data object DismissDialogPressed : ReferenceCheckEvent()
    data class ValidationPromptViewed(val title: String, val message: String) : ReferenceCheckEvent()
    data class ValidateProfile(val withErrorDialog: Boolean) : ReferenceCheckEvent()
    data object ContinuePressed : ReferenceCheckEvent()
    data class NewToWorkforceOnCheckedChange(val isNewToWorkforce: Boolean) : ReferenceCheckEvent()
}
