package seek.base.metrics.data.tracking.clients

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.SegmentEventEventData
import au.com.branonex.hubble.HubbleAnalytics
import json.JsonMapConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingClient

/**
 * Sends each tracked [SegmentEvent] through the analytics sender as a catalogue segment event:
 * its name and its properties as JSON text.
 */
class HubbleSegmentSdkClient(
    hubbleAnalytics: Lazy<HubbleAnalytics>,
    private val coroutineScope: CoroutineScope,
) : TrackingClient {

    /** Made with the first event it sends, not as the app starts (it reads the app config). */
    private val hubbleAnalytics by hubbleAnalytics

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launch {
            eventsStream.collect { event ->
                if (event is SegmentEvent) track(event)
            }
        }
    }

    private fun track(event: SegmentEvent) {
        try {
            val payload = JsonMapConverter.toJsonObject(event.data).toString()
            hubbleAnalytics.trackEvent(
                EventPayload.SegmentEvent2(SegmentEventEventData(payload = payload, segmentEvent = event.eventName)),
                null,
                null,
            )
        } catch (throwable: Exception) {
            ErrorLogger.logNonFatal(throwable, "Unable to track segment event ${event.eventName}")
        }
    }
}
