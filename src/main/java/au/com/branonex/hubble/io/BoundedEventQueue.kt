/*
 * Holds JSON events in arrival order, up to maxEvents. When full, it drops the oldest event to
 * make room. Callers peek a batch from the head and, once it is handled, remove that many oldest
 * events.
 */
package au.com.branonex.hubble.io

import logging.Log2
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.ConcurrentLinkedQueue

class BoundedEventQueue(
    private val maxEvents: Int,
    private val events: ConcurrentLinkedQueue<JsonObject>,
) : EventBuffer {

    override fun enqueue(event: JsonObject) {
        if (events.size >= maxEvents) {
            // With maxEvents 3 and three events queued, the head is dropped before the add, so the
            // size stays at 3.
            events.remove(events.first())
            Log2.warn("Max queue size of $maxEvents has been reached, events will be dropped")
        }

        events.add(event)
    }

    override fun peek(numEvents: Int): List<JsonObject> {
        return if(numEvents < events.size) {
            events.take(numEvents)
        }else {
            events.toList()
        }
    }

    override fun removeOldest(numEvents: Int) {
        if (numEvents < events.size) {
            events.removeAll(events.take(numEvents))
        } else {
            events.clear()
        }
    }

    override fun isEmpty(): Boolean {
        return events.isEmpty()
    }

}
