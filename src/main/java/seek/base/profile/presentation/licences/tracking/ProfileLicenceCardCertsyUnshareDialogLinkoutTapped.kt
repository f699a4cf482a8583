/*
 * Segment event for the linkout in the card's unshare dialog, sent with profile_section "profile"
 * and the context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceCardCertsyUnshareDialogLinkoutTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_card_certsy_unshare_dialog_linkout_tapped"

    /**
     * Any duplicate key in featureData overrides the fixed profile_section value.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
