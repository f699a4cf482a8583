/*
 * Builds the certsy_dialog_displayed Segment event. Its payload merges the built tracking context
 * with the profile page name, an optional section and subsection, and the Certsy type.
 */
package seek.base.profile.presentation.verifications.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.TrackingDataMerger
import trackingcontext.TrackingContextBuilder

@StabilityInferred(parameters = 0)
class CertsyDialogDisplayed(
    certsyType: String?,
    sectionSubsection: ProfileTrackingSectionSubsection? = null,
    trackingContext: TrackingContextBuilder
) : SegmentEvent() {
    override val eventName = "certsy_dialog_displayed"
    /**
     * If sectionSubsection is omitted, the safe calls give null for both section keys. certsyType
     * may also be null.
     */
    override val data = TrackingDataMerger.merge(
        trackingContext.build(),
        "currentPage" to "profile",
        "currentPageSection" to sectionSubsection?.section?.value,
        "currentPageSubsection" to sectionSubsection?.subsection?.value,
        "certsyType" to certsyType
    )
}
