/*
 * Segment event for the menu's delete entry, sent with profile_section "profile" combined with the
 * tracking context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceMenuDeleteTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_menu_delete_tapped"

    /**
     * featureData is merged last, so any profile_section key in it overrides "profile".
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
