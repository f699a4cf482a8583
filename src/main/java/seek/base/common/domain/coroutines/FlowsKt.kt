package seek.base.common.domain.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import seek.base.common.utils.ErrorLogger

/**
 * Runs the upstream of this flow (domain work: mapping, combining) on the default dispatcher.
 */
fun <T> Flow<T>.flowOnDomain(): Flow<T> = flowOn(Dispatchers.Default)

/**
 * Runs the upstream of this flow (data work: caches, storage, network) on the IO dispatcher.
 */
fun <T> Flow<T>.flowOnData(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Maps each value with [transform] on the default dispatcher.
 */
fun <T, R> Flow<T>.mapOnDomain(transform: suspend (T) -> R): Flow<R> = map(transform).flowOnDomain()

/**
 * The flow [block] builds; when building or collecting it fails, the failure is logged and
 * [default] emitted in its place, so a combining flow still gets a value from this source.
 */
fun <T> handleErrors(default: T, block: suspend () -> Flow<T>): Flow<T> =
    flow { emitAll(block()) }.catch { throwable ->
        ErrorLogger.logNonFatal(throwable)
        emit(default)
    }
