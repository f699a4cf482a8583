/*
 * Pulls the transition token out of the stored ID token. It reads the credentials, parses the ID
 * token and returns the string value of the transition claim, or null at any missing step.
 */
package seek.base.auth.data.transition

import seek.base.auth.domain.model.Credentials
import seek.base.auth.domain.transition.TransitionTokenProvider
import com.auth0.android.jwt.Claim

class TransitionTokenProviderImpl(
    private val getCredentials: seek.base.auth.domain.usecases.GetCredentials,
    private val jwtParser: seek.base.auth.data.repository.auth0.JwtParser
) : TransitionTokenProvider {
    override suspend fun getTransitionToken(): String? {
        val credentials: Credentials = getCredentials() ?: return null
        // Blank tokens are treated like absent ones, so they never reach the parser.
        val idToken = credentials.idToken?.takeIf { it.isNotBlank() } ?: return null

        val claim: Claim? = jwtParser.parse(idToken)[TRANSITION_CLAIM]
        return claim?.asString()
    }

    private companion object {
        const val TRANSITION_CLAIM = "http://seek/claims/transition_token"
    }
}
