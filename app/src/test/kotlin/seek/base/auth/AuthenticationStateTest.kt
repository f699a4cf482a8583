package seek.base.auth

import android.os.Looper
import appserver.AppServer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.data.di.AUTH0_CLIENT_ID_PROPERTY
import seek.base.auth.data.di.AUTH0_DOMAIN_PROPERTY
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.presentation.common.AuthenticationStateHelper

/** A view model's signed-in work runs once the candidate has signed in (Auth0 stand-in), and is skipped before. */
// Conscrypt (Robolectric's default security provider) breaks the stand-in's HTTPS server in this JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class AuthenticationStateTest {

    /**
     * Launches the work through the helper with a throwaway ViewModel and records which callback
     * fired. The main looper is idled so the launched work finishes before the result is read. If
     * the result is still "nothing", neither callback ran.
     */
    private fun runWork(): String {
        var ran = "nothing"
        get<AuthenticationStateHelper>(AuthenticationStateHelper::class.java)
            .launchWhenAuthenticated(object : ViewModel() {}, { ran = "signed-in work" }, onUserLoggedOut = { ran = "signed out" })
        shadowOf(Looper.getMainLooper()).idle()
        return ran
    }

    @Test
    fun afterSignInTheSignedInWorkRuns() {
        System.setProperty(AUTH0_DOMAIN_PROPERTY, AppServer.httpsUrl().removePrefix("https://"))
        System.setProperty(AUTH0_CLIENT_ID_PROPERTY, "app")
        val auth0 = get<SeekAuth0Api>(SeekAuth0Api::class.java)
        runBlocking {
            val credentials = auth0.authApi
                .login("alex.taylor@mail.example", "Passw0rd!", "Username-Password-Authentication").await()
            auth0.saveCredentials(credentials)
            assertEquals(SignedInState, get<GetAuthState>(GetAuthState::class.java)().first())
        }
        assertEquals("signed-in work", runWork())
    }

    @Test
    fun signedOutTheWorkIsSkipped() {
        assertEquals("signed out", runWork())
    }
}
