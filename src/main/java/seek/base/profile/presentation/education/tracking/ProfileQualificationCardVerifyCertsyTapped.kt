/*
 * Event for tapping the certsy verify action on a card, tagged with profile_section profile.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

class ProfileQualificationCardVerifyCertsyTapped(
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "profile_qualification_card_verify_certsy_tapped"
    /**
     * Entries from featureData replace the fixed pair when the keys match.
     */
    override val data: Map<String, Any?> = mapOf("profile_section" to "profile") + trackingContext.featureData
}
