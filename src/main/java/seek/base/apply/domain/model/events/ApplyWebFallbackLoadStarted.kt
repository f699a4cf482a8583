package seek.base.apply.domain.model.events

import seek.base.apply.domain.model.FallbackReasonType
import seek.base.common.tracking.SegmentEvent

/**
 * The apply form could not be shown, so the employer's page starts loading instead, and why.
 */
class ApplyWebFallbackLoadStarted(
    jobId: Int,
    fallbackReason: FallbackReasonType,
) : SegmentEvent() {
    override val eventName = "apply_web_fallback_load_started"
    override val data: Map<String, Any> = mapOf(
        "job_id" to jobId,
        "fallback_reason" to fallbackReason.name,
    )
}
