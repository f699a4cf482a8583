/*
 * Segment event built only from a job id and elapsed milliseconds, with a fixed INTERNAL error
 * value.
 */
package seek.base.apply.presentation.apply.tracking

import seek.base.common.tracking.SegmentEvent

internal class ApplyLoadErroredDisplayed(
    jobId: String,
    timeToErrorMillis: Long,
) : SegmentEvent() {

    override val eventName: String = "apply_load_errored_displayed"

    /**
     * No caller tracking map is merged into this data.
     */
    override val data: Map<String, Any> = mapOf(
        "job_id" to jobId,
        "apply_load_errored_time_millis" to timeToErrorMillis,
        "error" to "INTERNAL",
    )
}
