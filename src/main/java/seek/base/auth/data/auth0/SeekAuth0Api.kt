package seek.base.auth.data.auth0

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.result.Credentials

/**
 * The app's access to Auth0: the authentication API and two credential stores, a plain one
 * ([credentialsStore]) and an encrypted one ([credentialsManager]).
 */
interface SeekAuth0Api {
    val authApi: AuthenticationAPIClient
    val credentialsManager: SecureCredentialsManager
    val credentialsStore: CredentialsManager

    fun storeCredentials(credentials: Credentials)
    fun hasValidSecureCredentials(minTtl: Long): Boolean
    fun clearCredentials()
    suspend fun awaitSecureCredentials(scope: String, minTtl: Int, retries: Int = 0): Credentials

    fun saveCredentials(credentials: Credentials)
    fun hasValidCredentials(minTtl: Long): Boolean
    fun clearStoredCredentials()
    suspend fun awaitCredentials(scope: String, minTtl: Int, retries: Int = 0): Credentials
}
