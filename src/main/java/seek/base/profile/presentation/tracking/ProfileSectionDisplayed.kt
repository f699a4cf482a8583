/*
 * Builds the data of the profile_section_displayed event from the section, its state and optional
 * profile facts, together with the feature data of the tracking context. Optional values left out
 * are handed to build as null.
 */
package seek.base.profile.presentation.tracking

import profile.verifications.VerificationsTrackingData
import profile.verifications.toTrackingMap
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.build

/**
 * A profile section shown, in the state it is shown in, with the profile's visibility level and
 * approachability at the time.
 */
class ProfileSectionDisplayed(
    sectionSubsection: ProfileTrackingSectionSubsection,
    sectionState: ProfileTrackingSectionState,
    trackingContext: TrackingContext,
    visibilityLevel: String? = null,
    isApproachable: Boolean? = null,
    sharedProfileStatus: String? = null,
    isOneRightToWorkVerified: Boolean? = null,
    viewedCount: Int? = null,
    searchAppearanceCount: Int? = null,
    verificationsTrackingData: VerificationsTrackingData? = null,
) : SegmentEvent() {
    override val eventName = "profile_section_displayed"
    /**
     * Visibility is lowercased, so "Standard" becomes "standard". Approachability true gives "on",
     * false gives "off", and null stays null. The verifications map is added last with Map plus,
     * so its keys replace equal keys built above, and a null adds nothing.
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build(
        "currentPageSection" to sectionSubsection.section.value,
        "currentPageSubsection" to sectionSubsection.subsection?.value,
        "sectionState" to sectionState.value,
        "profileVisibilityLevel" to visibilityLevel?.lowercase(),
        "profileApproachabilityStatus" to isApproachable?.let { if (it) "on" else "off" },
        "sharedProfileStatus" to sharedProfileStatus,
        "isOneRightToWorkVerified" to isOneRightToWorkVerified,
        "viewedCount" to viewedCount,
        "searchAppearanceCount" to searchAppearanceCount,
    ) + verificationsTrackingData?.toTrackingMap().orEmpty()
}
