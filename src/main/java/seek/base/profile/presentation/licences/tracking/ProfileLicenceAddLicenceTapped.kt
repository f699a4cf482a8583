/*
 * Segment event named profile_licence_add_licence_tapped, tagged with profile_section "profile"
 * plus the context's feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceAddLicenceTapped(
    trackingContext: TrackingContext,
): SegmentEvent() {
    override val eventName: String = "profile_licence_add_licence_tapped"

    /**
     * featureData is added after the fixed key, so a profile_section entry in it would replace
     * "profile".
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "profile",
    ) + trackingContext.featureData
}
