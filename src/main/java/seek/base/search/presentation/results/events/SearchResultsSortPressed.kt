/*
 * Builds the analytics event for opening the results' sort menu. Its payload is the tracking
 * context's feature data plus the search origin's name and the location, sub-classification and
 * work type strings, any of which may be null.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.search.domain.model.SearchOrigin

/**
 * The results' sort menu was opened.
 */
class SearchResultsSortPressed(
    trackingContext: TrackingContext,
    searchOrigin: SearchOrigin,
    locationInput: String?,
    subClassificationIds: String?,
    searchWorkTypeIds: String?,
) : SegmentEvent() {
    override val eventName = "search_results_sort_pressed"
    /**
     * Map.plus lets the right-hand entries win on a key clash, so these four keys replace any
     * same-named entries in the feature data.
     */
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "searchOrigin" to searchOrigin.originName,
        "locationInput" to locationInput,
        "subClassificationIds" to subClassificationIds,
        "searchWorkTypeIds" to searchWorkTypeIds,
    )
}
