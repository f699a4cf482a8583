/*
 * Segment event for the detail menu's linkout, sent with profile_section "licence" merged with the
 * context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceDetailCertsyMenuLinkoutTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_licence_detail_certsy_menu_linkout_tapped"

    /**
     * Any duplicate key from featureData wins over the fixed profile_section value.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "licence",
    ) + trackingContext.featureData
}
