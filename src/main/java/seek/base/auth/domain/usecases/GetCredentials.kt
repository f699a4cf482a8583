package seek.base.auth.domain.usecases

import com.auth0.android.authentication.storage.CredentialsManagerException
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.model.Credentials

/**
 * The stored Auth0 credentials of the signed-in user; null while signed out or when they cannot be
 * read.
 */
class GetCredentials(
    private val seekAuth0Api: SeekAuth0Api,
) {
    suspend operator fun invoke(): Credentials? {
        if (!seekAuth0Api.hasValidCredentials(0)) return null
        return try {
            val credentials = seekAuth0Api.credentialsStore.awaitCredentials()
            Credentials(credentials.idToken, credentials.user.givenName)
        } catch (e: CredentialsManagerException) {
            null
        }
    }
}
