package seek.base.core.presentation.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import seek.base.common.coroutines.launchSafely as launchSafelyIn
import seek.base.common.exception.DomainException

/**
 * Launches [block] in this scope; failures go to [onException] (see seek.base.common.coroutines).
 */
fun CoroutineScope.launchSafely(
    onException: (DomainException) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = launchSafelyIn(onException, block)

/**
 * Launches [block] in the view model's scope; failures go to [onException].
 */
fun ViewModel.launchSafely(
    onException: (DomainException) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launchSafelyIn(onException, block)

/**
 * Launches [block] in the view model's scope; a failure is logged and dropped.
 */
fun ViewModel.launchWithErrorHandling(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launchSafelyIn({}, block)

/**
 * Launches [block] in the view model's scope; a failure is handed to [onError].
 */
fun ViewModel.launchWithErrorHandling(
    block: suspend CoroutineScope.() -> Unit,
    onError: (DomainException) -> Unit,
): Job = viewModelScope.launchSafelyIn(onError, block)

/**
 * Launches [block] in the view model's scope; any failure is handed to [exceptionHandler].
 */
fun ViewModel.launchWithExceptionHandlerAsync(
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit,
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        exceptionHandler(e)
    }
}

/**
 * Launches [block] in [scope]'s view model scope; failures go to [onException].
 */
fun launchCatching(
    scope: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    onException: (DomainException) -> Unit,
): Job = scope.viewModelScope.launchSafelyIn(onException, block)
