/*
 * Builds the certsy_verify_pressed Segment event. Its payload merges the built tracking context
 * with the profile page, the fixed available-verifications section and subsection, and the
 * caller's possibly null Certsy type.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyVerifyPressed(
    certsyType: String?,
    trackingContext: TrackingContextBuilder
) : SegmentEvent() {
    override val eventName = "certsy_verify_pressed"
    /**
     * The keys match CertsyInReviewPressed. Only the event name differs, so analytics can tell a
     * verify tap from an in-review tap.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS.section.value,
        "currentPageSubsection" to ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS.subsection?.value,
        "certsyType" to certsyType
    )
}
