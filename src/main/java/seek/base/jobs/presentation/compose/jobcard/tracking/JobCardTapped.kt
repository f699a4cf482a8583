/*
 * Builds the Segment event for a tapped job card by mapping each constructor argument to one key
 * in data.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import seek.base.common.tracking.SegmentEvent

class JobCardTapped(
    id: String,
    selneVio: List<String>,
    product: String,
    cardPosition: Int,
    solMetadata: Map<String, Any?>?,
    solClientData: Map<String, Any?>?
) : SegmentEvent() {
    override val eventName: String = "job_card_tapped"

    /**
     * cardPosition is sent under "index". Null SOL maps stay as null values and are not dropped.
     */
    override val data: Map<String, Any?> = mapOf(
        "jobId" to id,
        "selneVio" to selneVio,
        "index" to cardPosition,
        "product" to product,
        "sol_client_data" to solMetadata,
        "sol_client_tracking_data" to solClientData
    )
}
