/*
 * Builds the "profile section screen viewed" tracking event. Each subclass fixes the section and
 * subsection, and the base class merges them into the feature data of the context it is given.
 */
package profilelist

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.build

/**
 * A profile list screen seen, with the tracking context it was opened with.
 */
sealed class ProfileTrackingEvent(
    trackingContext: TrackingContext,
    sectionSubsection: ProfileTrackingSectionSubsection,
) : SegmentEvent() {
    /**
     * Every subclass shares this one event name, so only the section data tells them apart.
     */
    override val eventName = "profile_section_screen_viewed"
    /**
     * Built once, at construction, from the subclass's section constant; a missing subsection is
     * still passed as a key with a null value.
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build(
        "currentPageSection" to sectionSubsection.section.value,
        "currentPageSubsection" to sectionSubsection.subsection?.value,
    )

    class EducationScreenView(trackingContext: TrackingContext) :
        ProfileTrackingEvent(trackingContext, ProfileTrackingSectionSubsection.EDUCATION_EDUCATION_LIST)

    /**
     * Reports the career history list section and subsection.
     */
    class TaltaTiaScreenView(trackingContext: TrackingContext) :
        ProfileTrackingEvent(trackingContext, ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST)
}
