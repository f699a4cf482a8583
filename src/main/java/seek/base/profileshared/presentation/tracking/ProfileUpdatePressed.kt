/*
 * Builds the profile_update_pressed Segment event. Its data is the tracking context's feature data
 * plus the section, subsection, update type and optional profile details of one add, edit or
 * delete press.
 */
package seek.base.profileshared.presentation.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * A press that adds, edits or deletes something in a profile section, with the profile's
 * visibility level and approachability at the time.
 */
class ProfileUpdatePressed(
    sectionSubsection: ProfileTrackingSectionSubsection,
    updateType: ProfileTrackingUpdateType,
    trackingContext: TrackingContext,
    visibilityLevel: String? = null,
    isApproachable: Boolean? = null,
    sharedProfileStatus: String? = null,
    isValid: Boolean? = null,
    isResumeDefault: Boolean? = null,
    isSensitive: Boolean? = null,
) : SegmentEvent() {
    override val eventName = "profile_update_pressed"
    /**
     * build keeps each pair even when its value is null, so an omitted argument still sends its
     * key with null. visibilityLevel is lowercased, so "Standard" becomes "standard", and
     * isApproachable true or false becomes "on" or "off".
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build(
        "currentPageSection" to sectionSubsection.section.value,
        "currentPageSubsection" to sectionSubsection.subsection?.value,
        "updateType" to updateType.value,
        "profileVisibilityLevel" to visibilityLevel?.lowercase(),
        "profileApproachabilityStatus" to isApproachable?.let { if (it) "on" else "off" },
        "sharedProfileStatus" to sharedProfileStatus,
        "isValid" to isValid,
        "isResumeDefault" to isResumeDefault,
        "resumeHasSensitivePersonalInfo" to isSensitive,
    )
}
