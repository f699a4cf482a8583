/*
 * A cancellable event stream, created by Factory from an OkHttp request and a listener.
 */
package app.sse

import okhttp3.Request

interface EventSource {
    fun interface Factory {
        fun newEventSource(
            request: Request,
            listener: EventSourceListener
        ): EventSource
    }

    fun cancel()
}
