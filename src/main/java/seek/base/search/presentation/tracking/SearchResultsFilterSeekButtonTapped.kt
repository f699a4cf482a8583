/*
 * Tracks a filter button tap, passing the given work types string through unchanged as work_types.
 */
package seek.base.search.presentation.tracking

import seek.base.common.tracking.SegmentEvent

internal class SearchResultsFilterSeekButtonTapped(workTypes: String) : SegmentEvent() {

    override val eventName: String = "search_results_filter_seek_button_tapped"

    override val data: Map<String, Any> = mapOf(
        "work_types" to workTypes,
    )
}
