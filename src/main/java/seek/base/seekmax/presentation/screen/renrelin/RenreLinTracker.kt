/*
 * Wraps TrackingTool with career hub events, each sent as a private SegmentEvent whose name and
 * data are supplied by the calling method.
 */
package seek.base.seekmax.presentation.screen.renrelin

import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool

/** The career hub's bottom sheet and other events, sent to the app's tracking. */
class RenreLinTracker(private val trackingTool: TrackingTool) {

    /**
     * The pressed action travels as the single "action" entry; dismissal and trackEvent send empty
     * data.
     */
    fun trackBottomSheetAction(action: String) = trackingTool.track(CareerHubEvent("career_hub_bottom_sheet_pressed", mapOf("action" to action)))

    fun trackBottomSheetDismissed() = trackingTool.track(CareerHubEvent("career_hub_bottom_sheet_dismissed", emptyMap()))

    fun trackEvent(event: String) = trackingTool.track(CareerHubEvent(event, emptyMap()))

    /**
     * Name and data come straight from the caller, so any string passed to trackEvent is sent as
     * the event name.
     */
    private class CareerHubEvent(override val eventName: String, override val data: Map<String, Any?>) : SegmentEvent()
}
