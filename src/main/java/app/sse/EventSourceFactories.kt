/*
 * Builds EventSource.Factory instances backed by an HttpClient2. Each new source receives its
 * request and has connect called before it is returned, so callers get a source that is already
 * started.
 */
package app.sse

import app.network.websocket.HttpClient2
import app.sse.internal.EventSourceImpl
import kotlin.jvm.JvmStatic
import okhttp3.Request

object EventSourceFactories {
    @JvmStatic
    fun factory(client: HttpClient2): EventSource.Factory {
        return EventSource.Factory { request, listener ->
            createEventSource(client, request, listener)
        }
    }

    private fun createEventSource(
        client: HttpClient2,
        request: Request,
        listener: EventSourceListener
    ): EventSource {
        // Adds Accept: text/event-stream only when the caller set no Accept header, so an explicit
        // one is kept.
        val requestWithAccept = if (request.header("Accept") == null) {
            request.newBuilder().addHeader("Accept", "text/event-stream").build()
        } else {
            request
        }
        return EventSourceImpl(requestWithAccept, listener).apply {
            connect(client)
        }
    }
}
