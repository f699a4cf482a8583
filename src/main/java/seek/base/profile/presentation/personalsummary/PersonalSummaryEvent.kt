/*
 * Defines the closed set of user actions the personal summary screen sends as MVI events: closing,
 * saving, editing text, the section being shown for tracking, and answering the error and discard
 * dialogs. Each object gives toString its own name, so logs show a plain label.
 */
package seek.base.profile.presentation.personalsummary

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class PersonalSummaryEvent : MviEvent {
    data object CloseTapped : PersonalSummaryEvent() {
        override fun toString(): String = "CloseTapped"
    }

    /**
     * The only event that carries data: the summary text reported by the input.
     */
    data class ContentChanged(val content: String) : PersonalSummaryEvent()

    data object SaveTapped : PersonalSummaryEvent() {
        override fun toString(): String = "SaveTapped"
    }

    data object TrackSectionDisplayed : PersonalSummaryEvent() {
        override fun toString(): String = "TrackSectionDisplayed"
    }

    data object OkErrorDialogTapped : PersonalSummaryEvent() {
        override fun toString(): String = "OkErrorDialogTapped"
    }

    data object OkDiscardDialogTapped : PersonalSummaryEvent() {
        override fun toString(): String = "OkDiscardDialogTapped"
    }

    data object CancelDiscardDialogTapped : PersonalSummaryEvent() {
        override fun toString(): String = "CancelDiscardDialogTapped"
    }
}
