/*
 * Wraps the shared save and discard-dialog events as location screen actions, so one type serves
 * as both a LocationEvent and an MviEvent.
 */
package seek.base.profile.presentation.nextrole.location

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profileshared.presentation.components.save.DiscardEvent

sealed class LocationAction : LocationEvent, MviEvent {
    data class SaveEvent(
        val event: seek.base.profileshared.presentation.components.save.SaveEvent
    ) : LocationAction()

    data class DiscardDialogEvent(
        val event: DiscardEvent
    ) : LocationAction()
}
