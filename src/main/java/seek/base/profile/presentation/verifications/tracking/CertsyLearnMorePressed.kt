/*
 * Builds the certsy_learn_more_pressed Segment event. Its payload is the tracking context merged
 * with the profile page and the fixed available-verifications section and subsection.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyLearnMorePressed(trackingContext: TrackingContextBuilder) : SegmentEvent() {
    override val eventName = "certsy_learn_more_pressed"
    /**
     * No Certsy type is recorded. The subsection value becomes null when AVAILABLE_VERIFICATIONS
     * has no subsection.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS.section.value,
        "currentPageSubsection" to ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS.subsection?.value
    )
}
