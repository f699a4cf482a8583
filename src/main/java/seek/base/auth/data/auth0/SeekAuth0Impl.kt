/*
 * Wraps the Auth0 SDK for authentication and credential storage, taking the Auth0 client and
 * storage from SeekAuth0Provider. Two parallel credential paths exist, each with its own save,
 * validity check, clear and await methods: a SecureCredentialsManager that also needs the Android
 * context, and a plain CredentialsManager. Every getter builds a fresh API client or manager from
 * the provider's current client, so a config change takes effect on the next call. Both await
 * methods retry network failures after a fixed delay and rethrow other errors.
 */
package seek.base.auth.data.auth0

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.result.Credentials
import kotlinx.coroutines.delay

/**
 * Implementation of [SeekAuth0Api].
 *
 * Provides access to Auth0 APIs for your application.
 */
open class SeekAuth0Impl internal constructor(
    private val context: Context,
    private val seekAuth0Provider: SeekAuth0Provider
) : SeekAuth0Api {

    open val auth0Client: Auth0
        get() = seekAuth0Provider.auth0Client

    open val storageFactory: Storage
        get() = seekAuth0Provider.storage

    /**
     * A new client is built on each access, so it wraps whatever Auth0 client the provider holds
     * at that moment.
     */
    override val authApi: AuthenticationAPIClient
        get() = AuthenticationAPIClient(auth0Client)

    override val credentialsManager: SecureCredentialsManager
        get() = SecureCredentialsManager(context, authApi, storageFactory)

    override fun storeCredentials(credentials: Credentials) {
        credentialsManager.saveCredentials(credentials)
    }

    override fun hasValidSecureCredentials(minTtl: Long): Boolean {
        return credentialsManager.hasValidCredentials(minTtl)
    }

    override fun clearCredentials() {
        credentialsManager.clearCredentials()
        // Dropping the provider cache makes the next auth0Client access rebuild the client from
        // the current config.
        seekAuth0Provider.clearCache()
    }

    override suspend fun awaitCredentials(scope: String, minTtl: Int, retries: Int): Credentials {
        return try {
            credentialsStore.awaitCredentials(scope, minTtl)
        } catch (error: CredentialsManagerException) {
            // Network failures are retried after a short delay, up to a fixed number of times
            val authError = error.cause as? AuthenticationException
            // Only network errors are retried. With retries starting at 0, failures at 0, 1 and 2
            // recurse with 1, 2 and 3, and a failure at 3 is rethrown. That gives at most four
            // attempts, 200 ms apart.
            if (authError?.isNetworkError == true && retries < maxCredentialsRetries) {
                delay(credentialsRetryDelayInMilliseconds)
                awaitCredentials(scope, minTtl, retries + 1)
            } else {
                throw error
            }
        }
    }

    /**
     * Uses the same storage factory as the secure manager but is built without the Context, so it
     * keeps a separate path from credentialsManager.
     */
    override val credentialsStore: CredentialsManager
        get() = CredentialsManager(authApi, storageFactory)

    override fun clearStoredCredentials() {
        credentialsStore.clearCredentials()
        // As with clearCredentials, the cached Auth0 client is discarded so it is rebuilt on next
        // use.
        seekAuth0Provider.clearCache()
    }

    override suspend fun awaitSecureCredentials(scope: String, minTtl: Int, retries: Int): Credentials {
        return try {
            credentialsManager.awaitCredentials(scope, minTtl)
        } catch (error: CredentialsManagerException) {
            // If the failure carries refreshed credentials, they are saved through the secure
            // manager and returned from the whole function. The caller gets them instead of the
            // error, and no retry happens.
            error.refreshedCredentials?.let { credentials ->
                storeCredentials(credentials)
                return credentials
            }

            // Network failures are retried after a short delay, up to a fixed number of times
            val authError = error.cause as? AuthenticationException
            if (authError?.isNetworkError == true && retries < maxCredentialsRetries) {
                delay(credentialsRetryDelayInMilliseconds)
                awaitSecureCredentials(scope, minTtl, retries + 1)
            } else {
                throw error
            }
        }
    }

    override fun hasValidCredentials(minTtl: Long): Boolean {
        return credentialsStore.hasValidCredentials(minTtl)
    }

    override fun saveCredentials(credentials: Credentials) {
        credentialsStore.saveCredentials(credentials)
    }

    companion object {
        /**
         * Counts retries after the first attempt and is compared against the retries value the
         * caller supplies.
         */
        private const val maxCredentialsRetries = 3
        private const val credentialsRetryDelayInMilliseconds = 200L
    }
}
