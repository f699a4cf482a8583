/*
 * Segment event for the linkout in the detail unshare dialog, carrying profile_section "licence"
 * plus the tracking context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceDetailCertsyUnshareDialogLinkoutTapped(
    trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_detail_certsy_unshare_dialog_linkout_tapped"

    /**
     * featureData, added last, overrides "licence" if it has a profile_section key.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "licence",
    ) + trackingContext.featureData
}
