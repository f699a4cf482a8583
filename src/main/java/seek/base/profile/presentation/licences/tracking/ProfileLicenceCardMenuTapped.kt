/*
 * Segment event named profile_licence_card_menu_tapped, carrying profile_section "profile" merged
 * with feature data from the tracking context.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceCardMenuTapped(
    trackingContext: TrackingContext,
): SegmentEvent() {
    override val eventName: String = "profile_licence_card_menu_tapped"

    /**
     * featureData is merged last, so it overrides profile_section if it has that key.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
