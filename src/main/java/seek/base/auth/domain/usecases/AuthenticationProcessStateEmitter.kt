package seek.base.auth.domain.usecases

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import seek.base.auth.domain.model.AuthenticationProcessState

/**
 * Publishes whether a sign-in or register request is under way; Idle until one starts.
 */
class AuthenticationProcessStateEmitter {
    private val mutableState = MutableStateFlow<AuthenticationProcessState>(AuthenticationProcessState.Idle)

    val state: StateFlow<AuthenticationProcessState> = mutableState

    fun emit(state: AuthenticationProcessState) {
        mutableState.value = state
    }
}
