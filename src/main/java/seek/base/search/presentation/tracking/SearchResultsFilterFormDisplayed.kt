/*
 * A tracking event with an empty data map, for the results' filter form being shown.
 */
package seek.base.search.presentation.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * The results' filters were shown.
 */
class SearchResultsFilterFormDisplayed : SegmentEvent() {
    override val eventName = "search_results_filter_form_displayed"
    override val data: Map<String, Any?> = emptyMap()
}
