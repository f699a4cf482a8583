package au.com.branonex.hubble.io

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The analytics event queue: a full queue drops its oldest event, a batch is read from the head
 * and removed once sent.
 */
@RunWith(RobolectricTestRunner::class)
class BoundedEventQueueTest {

    private fun event(n: Int) = JsonObject(mapOf("name" to JsonPrimitive("event$n")))

    @Test
    fun aFullQueueDropsTheOldestAndBatchesLeaveFromTheHead() {
        val queue = BoundedEventQueue(3, ConcurrentLinkedQueue())
        (1..4).forEach { queue.enqueue(event(it)) }

        assertEquals(listOf(event(2), event(3)), queue.peek(2))
        queue.removeOldest(2)
        assertEquals(listOf(event(4)), queue.peek(2))
        queue.removeOldest(5)
        assertTrue(queue.isEmpty())
    }
}
