package seek.base.auth.data.signin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import seek.base.auth.domain.model.SignInRegisterRequestState
import seek.base.common.repository.MutableRepository

/**
 * Passes each finished sign-in or register request on to whoever is listening at that moment.
 */
class SignInRegisterRequestRepository :
    MutableRepository<SignInRegisterRequestState, SignInRegisterRequestState> {

    private val results = MutableSharedFlow<SignInRegisterRequestState>(extraBufferCapacity = 1)

    override fun streamFlow(): Flow<SignInRegisterRequestState> = results

    override suspend fun update(delta: SignInRegisterRequestState?) {
        delta?.let { results.emit(it) }
    }
}
