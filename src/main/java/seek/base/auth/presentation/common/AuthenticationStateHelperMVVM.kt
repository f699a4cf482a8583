package seek.base.auth.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.viewmodel.ViewModelState

/**
 * The sign-in state for the XML screens' view models, read again by [refreshAuthenticationState]
 * (each time such a screen comes back). A view model's signed-in work starts on each sign-in.
 */
class AuthenticationStateHelperMVVM(
    private val getAuthState: GetAuthState,
) {
    private val state = MutableLiveData<AuthenticationState>()

    val authenticationState: LiveData<AuthenticationState> = state

    private class Registration(
        val viewModel: ViewModel,
        val beforeFirstSignInState: suspend CoroutineScope.() -> Unit,
        val onSignedInFailureState: (DomainException) -> ViewModelState,
        var job: Job? = null,
    )

    private val registrations = mutableListOf<Registration>()

    /**
     * Runs [beforeFirstSignInState] in [viewModel]'s scope as soon as the user is signed in, and
     * again after each later sign-in; a failure becomes the view model's state by
     * [onSignedInFailureState].
     */
    fun runWhenSignedIn(
        viewModel: ViewModel,
        beforeFirstSignInState: suspend CoroutineScope.() -> Unit,
        onSignedInFailureState: (DomainException) -> ViewModelState,
    ) {
        registrations += Registration(viewModel, beforeFirstSignInState, onSignedInFailureState)
        viewModel.viewModelScope.launch { read() }
    }

    /**
     * Runs [block] in [viewModel]'s scope if the user is signed in now; a failure is dropped.
     */
    fun launchWhenAuthenticated(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launchSafely { if (getAuthState().first() is SignedInState) block() }

    /**
     * Reads the sign-in state again.
     */
    fun refreshAuthenticationState() {
        registrations.lastOrNull { it.viewModel.viewModelScope.isActive }?.viewModel?.viewModelScope?.launch { read() }
    }

    private suspend fun read() {
        val current = getAuthState().first()
        registrations.removeAll { !it.viewModel.viewModelScope.isActive }
        val changed = current != state.value
        state.value = current
        registrations.forEach { registration ->
            if (current is SignedInState && (changed || registration.job == null)) {
                registration.job?.cancel()
                registration.job = registration.viewModel.viewModelScope.launchSafely({ exception ->
                    (registration.viewModel as? BaseViewModel)?.updateState(registration.onSignedInFailureState(exception))
                }) { registration.beforeFirstSignInState(this) }
            } else if (current !is SignedInState) {
                registration.job?.cancel()
                registration.job = null
            }
        }
    }
}
