/*
 * Defines the events a save flow reacts to: pressing save, pressing close, and dismissing the
 * error dialog.
 */
package seek.base.profileshared.presentation.components.save

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed interface SaveEvent : MviEvent {
    data class SavePressed(
        val overTopBar: Boolean = true,
        val overContent: Boolean = true
    ) : SaveEvent

    data object CloseScreenPressed : SaveEvent
    data object ErrorDialogDismissed : SaveEvent
}
