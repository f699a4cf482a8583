package seek.base.profile.presentation.nextrole.location

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the preferred locations screen sends: adding a location, removing one (by its id, or its
 * name for a location without one) or closing; saving and the discard dialog come as
 * LocationAction.
 */
sealed interface LocationEvent : MviEvent {
    data object AddLocationTapped : LocationEvent
    data class RemoveLocation(val description: String) : LocationEvent
    data object CloseTapped : LocationEvent
}
