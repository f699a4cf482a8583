/*
 * Segment event named profile_licence_menu_edit_tapped, carrying profile_section "profile" plus
 * feature data from the context.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceMenuEditTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_menu_edit_tapped"

    /**
     * The featureData entries take precedence if they repeat profile_section.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
