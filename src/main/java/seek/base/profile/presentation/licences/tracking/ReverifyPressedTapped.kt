/*
 * Segment event named reverify_pressed, carrying the page, the type string and the expiry status.
 * Its keys are camelCase, unlike the snake_case keys of the other licence events.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.verification.ExpiryStatus

internal class ReverifyPressedTapped(
    private val certsyType: String,
    private val certsyStatus: ExpiryStatus?,
    private val trackingContext: TrackingContext
) : SegmentEvent() {
    override val eventName: String = "reverify_pressed"

    /**
     * A null certsyStatus is sent as a null value, not omitted, because the safe call yields null.
     * featureData can still override any of these three keys.
     */
    override val data: Map<String, Any?> = mapOf(
        "currentPage" to "profile",
        "certsyType" to certsyType,
        "certsyStatus" to certsyStatus?.toTrackingString(),
    ) + trackingContext.featureData
}
