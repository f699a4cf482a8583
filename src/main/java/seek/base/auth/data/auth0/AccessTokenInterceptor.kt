package seek.base.auth.data.auth0

import com.auth0.android.authentication.storage.CredentialsManagerException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's access token (from the stored Auth0 credentials, renewed by Auth0 when
 * expired) with each request; while signed out, or when the credentials cannot be read, requests go
 * without one.
 */
class AccessTokenInterceptor(
    private val seekAuth0Api: SeekAuth0Api,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = accessToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }

    private fun accessToken(): String? {
        if (!seekAuth0Api.hasValidCredentials(0)) return null
        return try {
            runBlocking { seekAuth0Api.credentialsStore.awaitCredentials() }.accessToken
        } catch (e: CredentialsManagerException) {
            null
        }
    }
}
