package seek.base.auth.domain.usecases.provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState

/**
 * Whether a user is signed in, for data sources that answer differently signed out.
 */
interface AuthProvider {
    fun isAuthenticated(): Flow<Boolean>
}

/**
 * Reads the sign-in from the stored credentials (GetAuthState).
 */
class AuthProviderImpl(private val getAuthState: GetAuthState) : AuthProvider {
    override fun isAuthenticated(): Flow<Boolean> = getAuthState().map { it == SignedInState }
}
