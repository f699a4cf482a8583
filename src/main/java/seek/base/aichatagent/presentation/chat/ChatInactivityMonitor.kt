package seek.base.aichatagent.presentation.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls its callback once the chat has seen no activity for [timeoutMillis]; each [reset] (any
 * activity) starts the wait again. Without a callback nothing waits.
 */
class ChatInactivityMonitor(
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var onInactive: (() -> Unit)? = null
    private var timer: Job? = null

    fun setOnInactive(callback: (() -> Unit)?) {
        onInactive = callback
        if (callback == null) timer?.cancel() else reset()
    }

    fun reset() {
        timer?.cancel()
        val callback = onInactive ?: return
        timer = scope.launch {
            delay(timeoutMillis)
            callback()
        }
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }
}
