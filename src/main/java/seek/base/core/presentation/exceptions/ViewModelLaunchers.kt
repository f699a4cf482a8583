package seek.base.core.presentation.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import seek.base.common.coroutines.launchSafely as launchSafelyIn
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvvm.BaseViewModel

/**
 * Launches [block] in the view model's scope; a failure becomes the view model's error state.
 */
fun BaseViewModel.launchAsyncWithErrorHandler(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launchSafelyIn({ createErrorState(it.errorReason) }, block)

/**
 * Launches [block] in the view model's scope; a failure is handed to [onError].
 */
fun ViewModel.launchHandlingErrors(
    block: suspend CoroutineScope.() -> Unit,
    onError: (DomainException) -> Any?,
): Job = viewModelScope.launchSafelyIn({ onError(it) }, block)

/**
 * Launches [block] in the view model's scope; a failure is logged and dropped.
 */
fun ViewModel.runSafely(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchSafelyIn({}, block)

/**
 * Launches [tryBlock] in the view model's scope; a failure is handed to [catchBlock].
 */
fun ViewModel.launchTryCatch(
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: (DomainException) -> Unit,
): Job = viewModelScope.launchSafelyIn(catchBlock, tryBlock)
