/*
 * Defines the Segment event for pressing the available verifications tab. Its payload is the
 * context's feature data merged with the page, section and subsection of the tab being shown.
 */
package seek.base.profile.presentation.verifications.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * The verifications screen's available verifications tab pressed; [section] is the tab shown when it was.
 */
class ProfileAvailableVerificationsTabPressed(
    section: ProfileTrackingSectionSubsection,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_available_verifications_tab_pressed"
    /**
     * Map.plus keeps the right-hand value when a key clashes, so these keys override feature data.
     * A tab with no subsection sends null.
     */
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "currentPageSection" to section.section.value,
        "currentPageSubsection" to section.subsection?.value,
    )
}
