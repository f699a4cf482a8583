/*
 * Detail-screen certsy unshare-dialog link event sent by EducationTracker, tagged with
 * profile_section education.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationDetailCertsyUnshareDialogLinkoutTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_detail_certsy_unshare_dialog_linkout_tapped"
    /**
     * featureData is merged after the fixed pair and wins on a clash.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "education") + trackingContext.featureData
}
