/*
 * Forwards event-capture events to the app's events endpoint as JSON POST requests. subscribe
 * filters the tracked stream down to EventCaptureEvent. Unless an event opts out, post builds the
 * URL from the configured endpoint and the event's path, serialises the event's data, and sends
 * the request synchronously on the app's dispatcher. IOException and RuntimeException failures are
 * logged as non-fatal, and that event is then not sent again.
 */
package seek.base.metrics.data.tracking.clients

import app.endpoint.EndpointDefaults
import app.util.JsonHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.tracking.Event
import seek.base.common.tracking.EventCaptureEvent
import seek.base.common.tracking.Screen
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.EventSubscriber
import seek.base.configuration.domain.usecase.GetEndpoint

/**
 * Posts each tracked [EventCaptureEvent] that does not skip event capture to the events endpoint:
 * its [EventCaptureEvent.eventCaptureData] as JSON to its [EventCaptureEvent.eventCapturePath].
 */
class EventCaptureClient(
    private val okHttpClient: OkHttpClient,
    private val getEndpoint: GetEndpoint,
    private val jsonHelper: JsonHelper,
    private val coroutineScope: CoroutineScope,
) : EventSubscriber {

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launch {
            eventsStream.filterIsInstance<EventCaptureEvent>().collect { event ->
                if (!event.skipEventCapture) post(event)
            }
        }
    }

    private suspend fun post(event: EventCaptureEvent) = withSeekDispatcher {
        try {
            // Trimming both sides leaves exactly one slash at the join, so an endpoint ending in /
            // and a path starting with / still give host/path, not host//path.
            val url = getEndpoint(EndpointDefaults.eventsEndpoint).toString().trimEnd('/') +
                "/" + event.eventCapturePath.trimStart('/')
            // The runtime class of the data is passed as the type to serialise.
            val json = jsonHelper.toJson2(event.eventCaptureData, event.eventCaptureData.javaClass)
            val request = Request.Builder().url(url).post(json.toRequestBody(JSON)).build()
            // The response is closed unread and its status is not checked, so only thrown errors
            // reach the log.
            okHttpClient.newCall(request).execute().close()
        } catch (throwable: IOException) {
            ErrorLogger.logNonFatal(throwable, "Unable to capture event ${event.eventName}")
        } catch (throwable: RuntimeException) {
            ErrorLogger.logNonFatal(throwable, "Unable to capture event ${event.eventName}")
        }
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
