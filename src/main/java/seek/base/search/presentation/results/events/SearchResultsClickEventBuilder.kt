/*
 * Builds one SearchResultsSortPressed event per click. The tracking context, work type ids and
 * sub-classification ids are read from the view model when buildEvents runs, not when the builder
 * is created.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.search.presentation.results.SearchResultsListViewModel

public class SearchResultsClickEventBuilder(private val viewModel: SearchResultsListViewModel) : ClickEventBuilder {
    override fun buildEvents(): List<Event> {
        return listOf(
            SearchResultsSortPressed(
                viewModel.trackingContext,
                viewModel.searchWorkTypeIds,
                viewModel.subClassificationIds
            )
        )
    }
}
