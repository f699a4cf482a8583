/*
 * Segment event for a tap on the licence card, tagged with profile_section "profile" and the
 * context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceCardTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_licence_card_tapped"

    /**
     * Entries in featureData take precedence over the fixed profile_section key.
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
