/*
 * Tracking event for the manage-settings link press that sends the given tracking data unchanged
 * as its payload.
 */
package seek.base.notificationpref.presentation.tracking

import seek.base.common.tracking.SegmentEvent

class NotiPrefActionPressed(trackingData: Map<String, Any>) : SegmentEvent() {
    override val eventName = "manage_settings_link_pressed"
    override val data = trackingData
}
