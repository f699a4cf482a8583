/*
 * Defines two tracking events, as SegmentEvent subclasses, for the results screen's company
 * suggestion: choosing the exact company search, and keeping the broadened keyword search. Each
 * builds its payload by adding its own fields to the tracking context's feature data, or to an
 * empty map when there is no context.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The company the keywords named was searched exactly, from the company suggestion.
 */
class ExactCompanySearchPressed(
    jobCount: Int,
    companyName: String,
    trackingContext: TrackingContext?,
    pageNumber: Int,
    sortMode: String?,
    whereId: Int?,
) : SegmentEvent() {
    override val eventName = "exact_company_search_pressed"
    /**
     * Map plus lets the event's own values replace feature data on a key clash; for example, a
     * feature "sort_mode" entry is overwritten. Keys are sent exactly as written, including the
     * camel-case "pageNumber".
     */
    override val data: Map<String, Any?> = trackingContext?.featureData.orEmpty() + mapOf(
        "total_jobs_count" to jobCount,
        "company_name" to companyName,
        "pageNumber" to pageNumber,
        "sort_mode" to sortMode,
        "where_id" to whereId,
    )
}

/**
 * The broader keyword search was kept instead of the company suggestion.
 */
class BroadenedCompanySearchPressed(
    trackingContext: TrackingContext?,
    pageNumber: Int,
    sortMode: String?,
    whereId: Int?,
) : SegmentEvent() {
    /**
     * Same merge rule as above, without the job count or company name.
     */
    override val eventName = "broadened_company_search_pressed"
    override val data: Map<String, Any?> = trackingContext?.featureData.orEmpty() + mapOf(
        "pageNumber" to pageNumber,
        "sort_mode" to sortMode,
        "where_id" to whereId,
    )
}
