/*
 * Builds the certsy_dialog_pressed Segment event. Its payload merges the built tracking context
 * with the profile page name, an optional section and subsection, the Certsy type and a fixed
 * call-to-action label.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyDialogPressed(
    certsyType: String?,
    sectionSubsection: ProfileTrackingSectionSubsection? = null,
    trackingContext: TrackingContextBuilder
) : SegmentEvent() {
    override val eventName = "certsy_dialog_pressed"
    /**
     * These are the same keys as the displayed event plus callToAction. A null sectionSubsection
     * makes both section values null.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to sectionSubsection?.section?.value,
        "currentPageSubsection" to sectionSubsection?.subsection?.value,
        "certsyType" to certsyType,
        "callToAction" to "verify on certsy"
    )
}
