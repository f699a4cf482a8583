package seek.base.auth

import com.auth0.android.authentication.AuthenticationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import seek.base.auth.data.auth0.SeekAuth0Api

/** Sign-in with email and password against the Auth0 stand-in, through the started app's Auth0 client. */
// Conscrypt (Robolectric's default security provider) breaks the stand-in's HTTPS server in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun auth0(): SeekAuth0Api = KoinJavaComponent.get(SeekAuth0Api::class.java)

    @Test
    fun signedInCredentialsAreStoredAndServedBack() = runBlocking {
        val auth0 = auth0()
        val credentials = auth0.authApi
            .login("alex.taylor@mail.example", "Passw0rd!", "Username-Password-Authentication").await()
        auth0.saveCredentials(credentials)

        // Asks for credentials with the scope the login returned, and only the access token is
        // compared.
        val stored = auth0.awaitCredentials(credentials.scope!!, 0, 0)
        assertEquals(credentials.accessToken, stored.accessToken)
    }

    @Test
    fun aWrongPasswordIsRefused() = runBlocking {
        // runCatching turns the failed await into a value, so the test checks what kind of
        // exception it got instead of simply failing on the throw.
        val error = runCatching {
            auth0().authApi.login("alex.taylor@mail.example", "wrong", "Username-Password-Authentication").await()
        }.exceptionOrNull()
        assertTrue(error is AuthenticationException && error.isInvalidCredentials)
    }
}
