package seek.base.common.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread, on the IO dispatcher, and returns its result.
 */
suspend fun <T> withSeekDispatcher(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)

/**
 * A flow that, when collected, builds the flow from [block] and collects it on the IO dispatcher;
 * [block] runs anew for each collector.
 */
fun <T> dispatchedFlow(block: suspend () -> Flow<T>): Flow<T> =
    flow { emitAll(block()) }.flowOn(Dispatchers.IO)
