/*
 * Delete-confirmation event sent by EducationTracker for unconfirmed qualifications, keyed by page
 * section instead of profile_section.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

class ProfileQualificationDeleteConfirmTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_delete_confirm_tapped"

    /**
     * Section and subsection values come from EDUCATION_EDUCATION; a null subsection stays in the
     * map as a null value rather than being dropped, and featureData overrides either key.
     */
    override val data: Map<String, Any?> = ProfileTrackingSectionSubsection.EDUCATION_EDUCATION.let {
        mapOf(
            "currentPageSection" to it.section.value,
            "currentPageSubsection" to it.subsection?.value
        )
    } + trackingContext.featureData
}
