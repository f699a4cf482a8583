package seek.base.auth.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.model.AuthenticationState
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.model.SignedOutState

/**
 * The sign-in state when collected: signed in while stored Auth0 credentials are valid.
 */
class GetAuthState(
    private val seekAuth0Api: SeekAuth0Api,
) {
    operator fun invoke(): Flow<AuthenticationState> = flow {
        emit(if (seekAuth0Api.hasValidCredentials(0)) SignedInState else SignedOutState)
    }
}
