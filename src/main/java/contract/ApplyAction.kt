package contract

import seek.base.core.presentation.ui.mvi.component.MviEvent

/** What the apply screen sends its view model. */
sealed class ApplyAction : MviEvent {
    /** The form's next button: on to the following page. */
    data object NextPressed : ApplyAction()

    /** The form's previous button, or back: the page before, or the exit question on the first page. */
    data object PreviousPressed : ApplyAction()

    /** The close button: asks whether to leave the application. */
    data object ClosePressed : ApplyAction()

    data object ExitConfirmed : ApplyAction()

    data object ExitDismissed : ApplyAction()

    /** A tab of the screen chosen: 0 the form, 1 the job's details. */
    data class TabSelected(val index: Int) : ApplyAction()
}
