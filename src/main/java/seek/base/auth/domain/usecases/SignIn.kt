package seek.base.auth.domain.usecases

import com.auth0.android.result.Credentials
import seek.base.auth.data.auth0.SeekAuth0Api

/**
 * Keeps the credentials Auth0 gave for a sign-in or register, with the other Auth0 credentials, so
 * the user counts as signed in.
 */
class SignIn(
    private val seekAuth0Api: SeekAuth0Api,
) {
    operator fun invoke(credentials: Credentials) = seekAuth0Api.saveCredentials(credentials)
}
