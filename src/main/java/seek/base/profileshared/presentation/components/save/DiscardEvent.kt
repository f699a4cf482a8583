package seek.base.profileshared.presentation.components.save

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * The answer to the discard-changes dialog.
 */
sealed interface DiscardEvent : MviEvent {
    data object DiscardConfirmed : DiscardEvent
    data object DiscardCancelled : DiscardEvent
}
