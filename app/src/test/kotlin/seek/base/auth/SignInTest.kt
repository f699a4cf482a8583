package seek.base.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.Auth0ConfigProvider
import appserver.AppServer
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import seek.base.auth.data.auth0.SeekAuth0Impl
import seek.base.auth.data.auth0.SeekAuth0Provider
import seek.base.configuration.domain.usecase.GetSynchronousDeveloperSettings

/** Sign-in with email and password against the Auth0 stand-in, through the app's Auth0 client. */
// Conscrypt (Robolectric's default security provider) breaks the stand-in's HTTPS server in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        private lateinit var domain: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppServer.start(0)
            domain = AppServer.httpsUrl().removePrefix("https://")
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun auth0(): SeekAuth0Impl {
        val config = Auth0ConfigProvider(
            "release", GetSynchronousDeveloperSettings { error("not read in release builds") },
            "app", domain, "app-staging", domain,
        )
        return SeekAuth0Impl(context, SeekAuth0Provider(config, { SharedPreferencesStorage(context, it) }))
    }

    @Test
    fun signedInCredentialsAreStoredAndServedBack() = runBlocking {
        val auth0 = auth0()
        val credentials = auth0.authApi
            .login("alex.taylor@mail.example", "Passw0rd!", "Username-Password-Authentication").await()
        auth0.credentialsStore.saveCredentials(credentials)

        val stored = auth0.awaitCredentials(credentials.scope!!, 0, 0)
        assertEquals(credentials.accessToken, stored.accessToken)
    }

    @Test
    fun aWrongPasswordIsRefused() = runBlocking {
        val error = runCatching {
            auth0().authApi.login("alex.taylor@mail.example", "wrong", "Username-Password-Authentication").await()
        }.exceptionOrNull()
        assertTrue(error is AuthenticationException && error.isInvalidCredentials)
    }
}
