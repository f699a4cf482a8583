/*
 * Reads single string claims from a transition token through the injected JwtParser. The
 * transition URL comes from the "product" claim and the login URL from the "email" claim. A token
 * that fails to decode is reported and gives null instead of throwing.
 */
package seek.base.auth.data.transition

import com.auth0.android.jwt.DecodeException
import logging.CrashReporter
import seek.base.auth.domain.transition.TransitionUrlResolver

internal class TransitionClaimsReaderImpl(
    private val jwtParser: seek.base.auth.data.repository.auth0.JwtParser,
) : TransitionUrlResolver {

    override fun getTransitionUrl(transitionToken: String): String? =
        getClaim(transitionToken, "product")

    override fun getLoginUrl(transitionToken: String): String? =
        getClaim(transitionToken, "email")

    private fun getClaim(transitionToken: String, claimName: String): String? {
        return try {
            jwtParser.parse(transitionToken)[claimName]?.asString()
        } catch (e: DecodeException) {
            CrashReporter.report(e, "Failed to decode transition token")
            null
        }
    }
}
