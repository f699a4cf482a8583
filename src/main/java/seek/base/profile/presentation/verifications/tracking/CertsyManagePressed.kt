/*
 * Builds the certsy_manage_pressed Segment event. Its payload is the tracking context merged with
 * the profile page and the fixed your-verifications section and subsection.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyManagePressed(trackingContext: TrackingContextBuilder) : SegmentEvent() {
    override val eventName = "certsy_manage_pressed"
    /**
     * Only this event uses YOUR_VERIFICATIONS; the others name AVAILABLE_VERIFICATIONS or take the
     * section from the caller.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to ProfileTrackingSectionSubsection.YOUR_VERIFICATIONS.section.value,
        "currentPageSubsection" to ProfileTrackingSectionSubsection.YOUR_VERIFICATIONS.subsection?.value
    )
}
