/*
 * Events of the search landing view: new query text, a search press and a back press.
 */
package seek.base.seekmax.presentation.search.landing.screen.types

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchLandingEvent : MviEvent {
    data class QueryChanged(val query: String) : SearchLandingEvent()

    data object SearchPressed : SearchLandingEvent()

    data object BackPressed : SearchLandingEvent()
}
