package seek.base.core.presentation.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import seek.base.common.coroutines.launchSafely as launchSafelyIn
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * Launches [block] in the view model's scope; a failure becomes the view model's error state.
 */
fun BaseViewModel.launchAsyncWithErrorHandler(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launchSafelyIn({ createErrorState(it.errorReason) }, block)

/**
 * Launches [block] in the view model's scope; a failure is handed to [onError], and the state it
 * gives back (if any) becomes the view model's state.
 */
fun ViewModel.launchHandlingErrors(
    block: suspend CoroutineScope.() -> Unit,
    onError: (DomainException) -> Any?,
): Job = viewModelScope.launchSafelyIn({ error ->
    val state = onError(error)
    if (state is ViewModelState && this is BaseViewModel) updateState(state)
}, block)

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
