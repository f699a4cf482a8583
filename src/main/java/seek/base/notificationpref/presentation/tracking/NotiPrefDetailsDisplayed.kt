/*
 * Tracking event for the notifications settings section being shown, reporting each subscription
 * row's product code, channel code and subscribed value alongside the caller's tracking data.
 */
package seek.base.notificationpref.presentation.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.notificationpref.presentation.list.NotiPrefSubscriptionViewModel

class NotiPrefDetailsDisplayed(
    private val subscriptions: List<NotiPrefSubscriptionViewModel>,
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName = "settings_section_displayed"
    /**
     * trackingData is added last with map plus, so a caller key named currentPageSection or
     * notification_preferences_subscriptions replaces the value set here.
     */
    override val data = mapOf(
        "currentPageSection" to "notifications",
        "notification_preferences_subscriptions" to buildSubscriptionsTracking()
    ) + trackingData

    private fun buildSubscriptionsTracking() =
        subscriptions.map { s ->
            mapOf(
                "productCode" to s.product.code,
                "channelCode" to s.channel.code,
                "subscribed" to s.subscribed.value
            )
        }
}
