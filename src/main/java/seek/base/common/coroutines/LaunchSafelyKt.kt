package seek.base.common.coroutines

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.ErrorLogger

/**
 * Launches [block]; a failure other than cancellation is logged and handed to [onException] as a
 * DomainException (other exceptions become ErrorReason.Errored) instead of reaching the scope.
 */
fun CoroutineScope.launchSafely(
    onException: (DomainException) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = launch {
    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        ErrorLogger.logNonFatal(throwable)
        onException(throwable as? DomainException ?: DomainException(ErrorReason.Errored()))
    }
}
