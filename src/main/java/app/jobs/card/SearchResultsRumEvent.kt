/*
 * Monitoring events for the search results screen, all subtypes of SearchEvent. LoadStart carries
 * a load type, AddTiming carries a timing, and LoadComplete and LoadAbandoned close a load.
 * ScreenErrored carries an error type with a map of extra attributes.
 */
package app.jobs.card

import seek.base.common.utils.ScreenRumErrorType
import seek.base.search.presentation.results.compose.types.SearchResultsRumLoadType
import seek.base.search.presentation.results.compose.types.SearchResultsRumTiming

sealed class SearchResultsRumEvent : SearchEvent() {
    data class LoadStart(val loadType: SearchResultsRumLoadType) : SearchResultsRumEvent()

    data class AddTiming(val timing: SearchResultsRumTiming) : SearchResultsRumEvent()

    object LoadComplete : SearchResultsRumEvent()

    object LoadAbandoned : SearchResultsRumEvent()

    data class ScreenErrored(
        val errorType: ScreenRumErrorType,
        val attributes: Map<String, Any>
    ) : SearchResultsRumEvent()
}
