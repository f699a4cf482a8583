/*
 * Segment event named profile_licence_detail_menu_tapped, tagged with profile_section "licence"
 * and merged with the context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceDetailMenuTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_detail_menu_tapped"

    /**
     * On a duplicate profile_section key, the featureData value replaces "licence".
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "licence",
    ) + trackingContext.featureData
}
