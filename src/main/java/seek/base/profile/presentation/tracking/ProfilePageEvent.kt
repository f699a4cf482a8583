/*
 * Base for profile page Segment events: subclasses supply the event name and inherit data made of
 * the feature data plus page, section and subsection keys.
 */
package seek.base.profile.presentation.tracking

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.build

@StabilityInferred(parameters = 0)
internal abstract class ProfilePageEvent(
    trackingContext: TrackingContext,
    sectionSubsection: ProfileTrackingSectionSubsection?,
) : SegmentEvent() {

    override val data = trackingContext.featureData.build(
        "currentPage" to "profile",
        "currentPageSection" to sectionSubsection?.section?.value,
        "currentPageSubsection" to sectionSubsection?.subsection?.value,
    )
}
