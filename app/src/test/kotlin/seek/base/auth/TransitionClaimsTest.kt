/*
 * Builds a token in JWT shape by hand and reads it with TransitionClaimsReaderImpl over JwtParser.
 * The header and the claims are each base64url-encoded without padding, and the third part is
 * fixed. The transition URL comes from the product claim and the login value from the email claim.
 * A string without the dot-separated parts gives null.
 */
package seek.base.auth

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.auth.data.repository.auth0.JwtParser
import seek.base.auth.data.transition.TransitionClaimsReaderImpl

/** A transition token's claims give the partner product's URL and the login; an unreadable token gives none. */
@RunWith(RobolectricTestRunner::class)
class TransitionClaimsTest {

    private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())

    private val reader = TransitionClaimsReaderImpl(JwtParser())

    @Test
    fun theTokensClaimsAreRead_andAnUnreadableTokenGivesNone() {
        val token = part("""{"alg":"HS256","typ":"JWT"}""") + "." +
            part("""{"product":"https://pass.careers.example/start","email":"alex.taylor@mail.example"}""") + ".c2ln"
        assertEquals("https://pass.careers.example/start", reader.getTransitionUrl(token))
        assertEquals("alex.taylor@mail.example", reader.getLoginUrl(token))

        assertNull(reader.getTransitionUrl("not-a-token"))
    }
}
