/*
 * Defines the closed set of events the education list UI sends through the MVI pipeline. Nested
 * sealed groups let a handler match a whole category, such as card or menu events, with one
 * branch. Any exhaustive when over these types must cover every case.
 */
package app.education.ui

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.braid.compose.components.BraidMenuItem

sealed class EducationIntent : MviEvent {

    sealed class CardEvent : EducationIntent() {

        data class CardImpression(
            val educationItem: EducationItemUiState
        ) : CardEvent()

        data class CardPressed(
            val educationItem: EducationItemUiState
        ) : CardEvent()
    }

    sealed class AddEducationEvent : EducationIntent() {

        data object AddEducationPressed : AddEducationEvent()

        /**
         * Takes the Unconfirmed subtype, so only an unconfirmed item can be passed through this
         * event.
         */
        data class AddUnconfirmedEducationPressed(
            val educationItem: EducationItemUiState.Unconfirmed
        ) : AddEducationEvent()
    }

    sealed class MenuEvent : EducationIntent() {

        data class MenuPressed(
            val educationItem: EducationItemUiState
        ) : MenuEvent()

        /**
         * Carries both the chosen menu entry and the education item it applies to.
         */
        data class ItemPressed(
            val menuItem: BraidMenuItem,
            val educationItem: EducationItemUiState
        ) : MenuEvent()
    }

    sealed class ConfirmEvent : EducationIntent() {

        data class ConfirmDeletePressed(
            val educationItem: EducationItemUiState
        ) : ConfirmEvent()

        /**
         * Unlike the delete confirmation, this takes only an id and a URL rather than a whole item
         * state.
         */
        data class ConfirmUnsharePressed(
            val educationId: String,
            val deleteVerificationUrl: String
        ) : ConfirmEvent()
    }

    data object DismissOverlayPrompt : EducationIntent()

    data object VerifyDialogDisplayed : EducationIntent()

    data class SheetActionButtonPressed(
        val educationId: String,
        val verificationUrl: String
    ) : EducationIntent()

    data class VerifyPressed(
        val educationId: String,
        val verificationUrl: String
    ) : EducationIntent()
}
