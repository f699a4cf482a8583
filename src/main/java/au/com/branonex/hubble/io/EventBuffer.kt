package au.com.branonex.hubble.io

import kotlinx.serialization.json.JsonObject

/**
 * Events waiting to be sent, oldest first: a batch is read with peek and dropped with
 * removeOldest once it has been sent.
 */
interface EventBuffer {
    fun enqueue(event: JsonObject)
    fun peek(numEvents: Int): List<JsonObject>
    fun removeOldest(numEvents: Int)
    fun isEmpty(): Boolean
}
