package seek.base.search.presentation.results.events

import seek.base.common.tracking.SegmentEvent
import seek.base.search.domain.model.SearchOrigin

/**
 * The results asked for a narrower search before filtering by strong applicant.
 */
class RefineSearchDialogDisplayed : SegmentEvent() {
    override val eventName = "refine_search_dialog_displayed"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * The refine search prompt's button opened the filters.
 */
class RefineSearchButtonPressed : SegmentEvent() {
    override val eventName = "refine_search_button_pressed"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * The results' save search button was pressed.
 */
class SaveSearchPressed(
    locationInput: String?,
    searchOrigin: SearchOrigin,
    workTypeIds: String?,
    classificationIds: String?,
) : SegmentEvent() {
    override val eventName = "save_search_pressed"
    override val data: Map<String, Any?> = mapOf(
        "locationInput" to locationInput,
        "searchOrigin" to searchOrigin.originName,
        "searchWorkTypeIds" to workTypeIds,
        "subClassificationIds" to classificationIds,
    )
}
