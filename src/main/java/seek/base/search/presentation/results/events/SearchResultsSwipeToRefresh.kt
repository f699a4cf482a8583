/*
 * Builds the analytics event for pulling the results down to refresh.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The results were pulled down to refresh.
 */
class SearchResultsSwipeToRefresh(trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "search_results_swipe_to_refresh"
    /**
     * No search fields are added; the payload is only the tracking context's feature data.
     */
    override val data: Map<String, Any?> = trackingContext.featureData
}
