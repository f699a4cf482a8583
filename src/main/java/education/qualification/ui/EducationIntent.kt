/*
 * The closed set of user events for the education editor's MVI component, grouped by area: the
 * overflow menu, the date picker, the delete and un-share dialogs, the discard dialog, the error
 * dialog and the course highlights text. Because the groups are nested sealed classes, a handler
 * can match a whole group or a single event, and the `when` stays exhaustive.
 */
package education.qualification.ui

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class EducationIntent : MviEvent {
    sealed class OverflowIntent : EducationIntent() {
        data object OverflowTapped : OverflowIntent()
        data object OverflowDismissed : OverflowIntent()
        data object CourseNameTapped : OverflowIntent()
        data object InstitutionNameTapped : OverflowIntent()
        data object ManageOverflowItemTapped : OverflowIntent()
    }

    sealed class DateIntent : EducationIntent() {
        data object ToggleTapped : DateIntent()
        data object DateCleared : DateIntent()
        /**
         * `month` is nullable, so a selection can carry only a year.
         */
        data class DateSelected(val year: Int, val month: Int?) : DateIntent()
    }

    sealed class DeleteDialogIntent : EducationIntent() {
        data object Tapped : DeleteDialogIntent()
        data object OkDeleteDialogTapped : DeleteDialogIntent()
        data object CancelDeleteDialogTapped : DeleteDialogIntent()
        /**
         * The un-share dialog has its own OK and cancel events, next to the delete dialog's pair.
         */
        data object OkUnShareDialogTapped : DeleteDialogIntent()
        data object CancelUnShareDialogTapped : DeleteDialogIntent()
    }

    sealed class DiscardDialogIntent : EducationIntent() {
        data object CloseTapped : DiscardDialogIntent()
        data object OkDiscardDialogTapped : DiscardDialogIntent()
        data object CancelDiscardDialogTapped : DiscardDialogIntent()
        data object SaveTapped : DiscardDialogIntent()
    }

    sealed class ErrorDialogIntent : EducationIntent() {
        data object OkErrorDialogTapped : ErrorDialogIntent()
    }

    sealed class CourseHighlightsIntent : EducationIntent() {
        /**
         * Carries the full current text, not a change.
         */
        data class Changed(val courseHighlights: String) : CourseHighlightsIntent()
    }
}
