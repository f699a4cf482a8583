/*
 * Builds the certsy_in_review_pressed Segment event. Its payload merges the tracking context with
 * the profile page, the available-verifications section and subsection, and the caller's Certsy
 * type.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyInReviewPressed(
    certsyType: String?,
    trackingContext: TrackingContextBuilder
) : SegmentEvent() {
    override val eventName = "certsy_in_review_pressed"
    /**
     * The section is fixed here, so callers cannot choose it, unlike the dialog events that take
     * it as a parameter.
     */
    private val sectionSubsection = ProfileTrackingSectionSubsection.AVAILABLE_VERIFICATIONS
    /**
     * The subsection is nullable on the enum value, so it needs a safe call. The section is read
     * directly.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to sectionSubsection.section.value,
        "currentPageSubsection" to sectionSubsection.subsection?.value,
        "certsyType" to certsyType
    )
}
