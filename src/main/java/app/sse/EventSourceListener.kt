/*
 * Callbacks an EventSource reports through: open, each event with its id, type and data, failure
 * with the throwable and response, and a plain response.
 */
package app.sse

import okhttp3.Response

abstract class EventSourceListener {
    abstract fun onOpen(eventSource: EventSource)

    abstract fun onEvent(
        eventSource: EventSource,
        id: String,
        type: String,
        data: String
    )

    abstract fun onFailure(
        eventSource: EventSource,
        throwable: Throwable,
        response: Response
    )

    abstract fun onResponse(
        eventSource: EventSource,
        response: Response
    )
}
