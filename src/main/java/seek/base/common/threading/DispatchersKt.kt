package seek.base.common.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread, on the IO dispatcher, and returns its result.
 */
suspend fun <T> withSeekDispatcher(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)
