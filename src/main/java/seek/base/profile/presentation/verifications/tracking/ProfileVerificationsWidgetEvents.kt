package seek.base.profile.presentation.verifications.tracking

import profile.verifications.VerificationWidgetType
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The profile's verifications widget shown, as the kind of widget it was (its label; none for the
 * overview card).
 */
class ProfileVerificationsWidgetViewed(
    widgetType: VerificationWidgetType,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_verifications_widget_viewed"
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "widgetType" to widgetType.label,
    )
}

/**
 * The profile's verifications widget pressed.
 */
class ProfileVerificationsWidgetPressed(
    widgetType: VerificationWidgetType,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "profile_verifications_widget_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "widgetType" to widgetType.label,
    )
}
