package seek.base.seekmax.domain.usecase.auth

import app.refresh.SeekMaxAuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seek.base.auth.data.auth0.SeekAuth0Api

/**
 * The learning area's auth state: signed in (as the credentials' account) while the app holds valid
 * sign-in credentials. Each collection reads the credentials afresh.
 */
class GetSeekMaxAuthProvider(
    private val seekAuth0Api: SeekAuth0Api,
) {
    operator fun invoke(): Flow<SeekMaxAuthState> = flow {
        emit(SeekMaxAuthState.LoadingAuthState)
        emit(
            if (seekAuth0Api.hasValidCredentials(0)) {
                SeekMaxAuthState.SignedInAuthState(seekAuth0Api.credentialsStore.awaitCredentials().user.getId().orEmpty())
            } else {
                SeekMaxAuthState.SignedOutAuthState
            }
        )
    }
}
