package seek.base.auth.domain.usecases

import kotlinx.coroutines.flow.Flow
import seek.base.auth.domain.model.SignInRegisterRequestState
import seek.base.common.repository.Repository

/**
 * The results of sign-in and register requests as they finish.
 */
class GetSignInRegisterState(
    private val repository: Repository<SignInRegisterRequestState>,
) {
    operator fun invoke(): Flow<SignInRegisterRequestState> = repository.streamFlow()

    fun execute(): Flow<SignInRegisterRequestState> = invoke()
}
