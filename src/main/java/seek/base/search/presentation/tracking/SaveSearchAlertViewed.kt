/*
 * Builds an alert_viewed event for an alert's title and message together with the search that
 * produced it, computing every property once in the data default. Work type ids keep only entries
 * whose parseIntOrZero value exceeds zero, are comma-joined, and become null when none remain.
 * Subclassifications are sorted, and an empty list is also sent as null. The title and message are
 * repeated in alertShown as a single content, informative entry.
 */
package seek.base.search.presentation.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.parseIntOrZero
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * For the Save Search Alerts on the Content level
 */
internal data class SaveSearchAlertViewed(
    private val title: String,
    private val message: String,
    private val searchParams: SearchParamsDomainModel,
    private val searchOrigin: String,
    override val data: Map<String, Any?> = mapOf(
        "error_title" to title,
        "error_message" to message,
        "locationInput" to searchParams.where,
        "searchOrigin" to searchOrigin,
        "searchWorkTypeIds" to searchParams.workType?.filter { it.parseIntOrZero() > 0 }?.takeIf { it.isNotEmpty() }?.joinToString(","),
        "subClassificationIds" to searchParams.subClassification?.takeIf { it.isNotEmpty() }?.sorted(),
        "alertShown" to arrayListOf(
            mapOf(
                "position" to "content",
                "tone" to "informative",
                "title" to title,
                "message" to message
            )
        )
    )
) : SegmentEvent() {
    // As a data class, equality also compares data, and a caller passing data replaces every field
    // built above.
    override val eventName: String = "alert_viewed"
}
