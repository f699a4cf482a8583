package au.com.branonex.hubble.io

import au.com.branonex.eventcatalogue.events.GenericEvent
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Queues each event and posts the queue to [endpoint] as JSON arrays of at most
 * [maxEventsPerBatch] events, oldest first. A batch leaves the queue only once the server has
 * taken it: a failed post throws and keeps it, so the next flush sends it again.
 */
internal class BatchEventSender(
    private val endpoint: String,
    private val httpClient: HttpClient,
    private val buffer: EventBuffer,
    private val maxEventsPerBatch: Int,
) : EventSender {

    private val json = Json { explicitNulls = false }
    private val flushing = Mutex()

    override fun send(event: GenericEvent) {
        buffer.enqueue(json.encodeToJsonElement(GenericEvent.serializer(), event).jsonObject)
    }

    override suspend fun flush() = flushing.withLock {
        while (!buffer.isEmpty()) {
            val batch = buffer.peek(maxEventsPerBatch)
            val sentTime = JsonPrimitive(Instant.now().toString())
            val body = JsonArray(batch.map { JsonObject(it + ("sentTime" to sentTime)) })
            httpClient.post(endpoint) {
                setBody(TextContent(body.toString(), ContentType.Application.Json))
            }
            buffer.removeOldest(batch.size)
        }
    }
}
