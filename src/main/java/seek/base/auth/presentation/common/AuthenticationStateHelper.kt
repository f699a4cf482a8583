package seek.base.auth.presentation.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.coroutines.launchSafely
import seek.base.common.exception.DomainException

/**
 * Runs a view model's work only for a signed-in user.
 */
class AuthenticationStateHelper(
    private val getAuthState: GetAuthState,
) {
    /**
     * Reads the sign-in state once in the view model's scope: signed in runs [onUserLoggedIn]
     * (its failures go to [onError]), signed out calls [onUserLoggedOut].
     */
    fun launchWhenAuthenticated(
        viewModel: ViewModel,
        onUserLoggedIn: suspend CoroutineScope.() -> Unit,
        onError: (DomainException) -> Unit = {},
        onUserLoggedOut: () -> Unit = {},
    ): Job = viewModel.viewModelScope.launchSafely(onError) {
        if (getAuthState().first() is SignedInState) {
            onUserLoggedIn()
        } else {
            onUserLoggedOut()
        }
    }
}
