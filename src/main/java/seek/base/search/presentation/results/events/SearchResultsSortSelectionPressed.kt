/*
 * Builds the analytics event for picking a sort order in the results' sort menu. The payload joins
 * the tracking context's feature data with the chosen sort mode and the same origin, location and
 * ID fields as the sort menu event.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.search.domain.model.SearchOrigin

/**
 * A sort order was picked in the results' sort menu.
 */
class SearchResultsSortSelectionPressed(
    sortMode: String,
    searchWorkTypeIds: String?,
    subClassificationIds: String?,
    searchOrigin: SearchOrigin,
    locationInput: String?,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "search_results_sort_selection_pressed"
    /**
     * The sort mode goes under the snake_case key sort_mode while the other keys are camelCase. As
     * with any Map.plus, these entries override same-named feature data keys.
     */
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "sort_mode" to sortMode,
        "searchWorkTypeIds" to searchWorkTypeIds,
        "subClassificationIds" to subClassificationIds,
        "searchOrigin" to searchOrigin.originName,
        "locationInput" to locationInput,
    )
}
