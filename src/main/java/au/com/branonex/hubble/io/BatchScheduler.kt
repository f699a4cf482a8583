package au.com.branonex.hubble.io

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import platform.Log

/**
 * While started, flushes [sender] every [batchFrequencySeconds]; stopping flushes once more, so
 * the events of a run in the foreground go out when the app leaves it.
 */
internal class BatchScheduler(
    private val sender: EventSender,
    private val batchFrequencySeconds: Int,
    private val coroutineScope: CoroutineScope,
) : Lifecycle2 {

    private var job: Job? = null

    override fun start() {
        if (job?.isActive == true) return
        job = coroutineScope.launch {
            while (isActive) {
                delay(batchFrequencySeconds * 1000L)
                flush()
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
        coroutineScope.launch { flush() }
    }

    private suspend fun flush() {
        try {
            sender.flush()
        } catch (t: Throwable) {
            Log.logger.log("Error sending batch of events ${t.message}")
        }
    }
}
