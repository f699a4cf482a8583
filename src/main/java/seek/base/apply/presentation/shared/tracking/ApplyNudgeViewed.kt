package seek.base.apply.presentation.shared.tracking

import seek.base.common.tracking.SegmentEvent

class ApplyNudgeViewed(
    isCandidateIdentityVerified: Boolean?,
    nudgeType: NudgeType,
    trackingData: Map<String, Any?>
) : SegmentEvent() {
    override val eventName = "nudge_viewed"
    /**
     * isCandidateIdentityVerified is left out when null. trackingData is added last, so matching
     * keys override the nudge's own values.
     */
    override val data =
        buildMap {
            put("nudgeType", nudgeType.value)
            isCandidateIdentityVerified?.let { put("isCandidateIdentityVerified", it) }
        } + trackingData
}
