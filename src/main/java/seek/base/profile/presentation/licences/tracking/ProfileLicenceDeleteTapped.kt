/*
 * Segment event for the delete tap, tagged with profile_section "licence" rather than "profile",
 * plus feature data.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

internal class ProfileLicenceDeleteTapped(
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName: String = "profile_licence_delete_tapped"

    /**
     * If featureData has its own profile_section entry, that entry overrides "licence".
     */
    override val data: Map<String, Any?> = mapOf(
        "profile_section" to "licence",
    ) + trackingContext.featureData
}
