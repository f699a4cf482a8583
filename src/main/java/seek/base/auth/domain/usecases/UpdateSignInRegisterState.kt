/*
 * Publishes how a sign-in or register request ended, through the injected mutable repository.
 */
package seek.base.auth.domain.usecases

import seek.base.auth.domain.model.SignInRegisterRequestState
import seek.base.common.repository.MutableRepository

/**
 * Reports how a sign-in or register request ended.
 */
class UpdateSignInRegisterState(
    private val repository: MutableRepository<SignInRegisterRequestState, SignInRegisterRequestState>,
) {
    /**
     * With the shared-flow repository, only collectors already listening receive the state.
     */
    suspend operator fun invoke(state: SignInRegisterRequestState) = repository.update(state)
}
