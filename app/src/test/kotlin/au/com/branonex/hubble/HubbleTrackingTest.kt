/*
 * Covers the app's analytics sender against the server whose base URL comes from the
 * `app.server.url` system property. The first two tests use the running app's own
 * `HubbleAnalytics`. They read back what arrived by fetching `/v1/events` through
 * `receivedBatches`, which returns each stored batch as a list of event objects. The third test
 * wires `BatchEventSender` by hand around one `BoundedEventQueue` that two senders share, so the
 * second sender flushes what the first failed to deliver. The endpoint's history carries over
 * between tests, so each test counts what is already there and compares only what arrives after
 * that count.
 */
package au.com.branonex.hubble

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.GenericEvent
import au.com.branonex.eventcatalogue.events.JobApplySubmitSucceededEventData
import au.com.branonex.hubble.io.BatchEventSender
import au.com.branonex.hubble.io.BoundedEventQueue
import au.com.branonex.hubble.io.HttpClientFactory
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.ui.SeekMainActivity

/**
 * The analytics sender: what screens track reaches the stand-in's events endpoint; events wait for
 * their batch unless high priority; a failed send keeps its batch for the next flush.
 */
@RunWith(RobolectricTestRunner::class)
class HubbleTrackingTest {

    /**
     * Read again on every use, so the property only has to be set before the first request, not
     * when the class loads.
     */
    private val server get() = System.getProperty("app.server.url")

    /** Each batch the stand-in's events endpoint took, as its list of events. */
    private fun receivedBatches(): List<List<JsonObject>> =
        OkHttpClient().newCall(Request.Builder().url("$server/v1/events").build()).execute().use { response ->
            Json.parseToJsonElement(response.body!!.string()).jsonArray.map { stored ->
                stored.jsonObject["body"]!!.jsonArray.map { it.jsonObject }
            }
        }

    /**
     * Keeps arrival order across batches, so an index into this list gives the order in which the
     * events were sent.
     */
    private fun received(): List<JsonObject> = receivedBatches().flatten()

    /**
     * A missing key gives null instead of throwing, so a failed check reports a mismatch rather
     * than crashing the lookup.
     */
    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    @Test
    fun theHomeTabsScreenViewReachesTheEventsEndpointWhenTheAppLeavesTheForeground() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup()
        idleUntil { "Home" in texts(controller.get()) }
        // the screen view made the sender (with the first event it takes): a moment for it to start
        repeat(10) { idleUntil { true }; Thread.sleep(100) }

        // Taking the activity through pause and stop moves the app out of the foreground, which is
        // the moment the test name expects queued events to be sent.
        controller.pause().stop()

        // Because `&&` short-circuits, `data!!` runs only for `segment_event` events; such an
        // event lacking `data` or `payload` throws out of the search instead of being skipped.
        fun screenView() = received().firstOrNull { event ->
            event.text("name") == "segment_event" &&
                event["data"]!!.jsonObject.text("segmentEvent") == "screen_viewed" &&
                "bottomnav/home" in event["data"]!!.jsonObject.text("payload")!!
        }
        // Each check sends a new HTTP request, so this polls the endpoint until the screen view
        // shows up.
        idleUntil { screenView() != null }
        val event = screenView()!!
        assertEquals("android", event.text("channel"))
        assertEquals(app.packageName, event.text("clientId"))
        assertTrue(event.text("visitorId")!!.isNotEmpty())
        // This compares the timestamps as strings, which follows time order only while both use
        // the same fixed-width format.
        assertTrue(event.text("sentTime")!! >= event.text("eventTime")!!)
    }

    @Test
    fun aHighPriorityEventIsSentAtOnceWithTheEventsQueuedBeforeIt() {
        ApplicationProvider.getApplicationContext<Application>()
        // This is the same instance the app resolves from Koin, so events go through the app's
        // real queue and sender.
        val hubble = GlobalContext.get().get<HubbleAnalytics>()
        val before = received().size

        hubble.trackPageView("queued_page")
        // A short wait with no new events shows that a standard page view stays queued instead of
        // being sent on its own.
        Thread.sleep(500)
        assertEquals(before, received().size)

        hubble.trackEvent(
            EventPayload.JobApplySubmitSucceededEvent(JobApplySubmitSucceededEventData(jobID = "4711")),
            null,
            null,
        )
        idleUntil { received().any { it.text("name") == "job_apply_submit_succeeded" } }

        val sent = received().drop(before)
        // Exactly two new events, with the earlier page view first, means the high-priority send
        // took the queue along in enqueue order.
        assertEquals(listOf("page_view", "job_apply_submit_succeeded"), sent.map { it.text("name") })
        assertEquals("queued_page", sent[0].text("currentPage"))
        // The `jobID` given to the event data is sent under the key `jobId`.
        assertEquals("4711", sent[1]["data"]!!.jsonObject.text("jobId"))
    }

    @Test
    fun aFailedSendKeepsTheEventsForTheNextFlush_whichSendsThemInBatches() {
        val event = Json.decodeFromString(GenericEvent.serializer(), SAMPLE_EVENT)
        // Capacity 10 holds all three events, so the full-queue drop never applies here.
        val queue = BoundedEventQueue(10, ConcurrentLinkedQueue())
        // The last argument is the batch size, which the batches asserted below show: three events
        // split as two and one.
        val unreachable = BatchEventSender("http://127.0.0.1:1/v1/events", HttpClientFactory.createClient(), queue, 2)
        repeat(3) { unreachable.send(event.copy(id = "event-$it")) }

        // The flush fails at this address, and `runCatching` turns the exception into a result the
        // check can inspect.
        assertTrue(runCatching { runBlocking { unreachable.flush() } }.isFailure)
        assertFalse(queue.isEmpty())

        val before = receivedBatches().size
        // The new sender gets no events of its own; it only sees what the shared queue kept from
        // the failed flush.
        runBlocking { BatchEventSender("$server/v1/events", HttpClientFactory.createClient(), queue, 2).flush() }

        assertTrue(queue.isEmpty())
        val batches = receivedBatches().drop(before)
        // The two batches, taken oldest first, show that a flush repeats until the queue is empty.
        assertEquals(listOf(listOf("event-0", "event-1"), listOf("event-2")), batches.map { batch -> batch.map { it.text("id") } })
    }

    private companion object {
        /**
         * A complete event body that decodes into `GenericEvent`; each copy changes only its `id`.
         */
        val SAMPLE_EVENT = """
            {"brand":"beldanor","channel":"android","country":"AU","currentPage":"home","eventTime":"2024-05-01T10:00:00Z",
             "id":"event","library":{"name":"hubble-android","version":"1.14.0"},"name":"page_view","policy":"standard",
             "sentTime":"2024-05-01T10:00:00Z","version":"6.95.0","visitorId":"visitor",
             "context":{"app":{"build":"1","name":"app","namespace":"app","version":"1"},
              "device":{"adTrackingEnabled":false,"advertisingId":"unknown","id":"d","manufacturer":"m","model":"m","name":"n","type":"phone"},
              "locale":"en-AU","os":{"name":"Android","version":"35"},"screen":{"density":1.0,"height":1,"width":1},"timezone":"UTC"}}
        """.trimIndent()
    }
}
