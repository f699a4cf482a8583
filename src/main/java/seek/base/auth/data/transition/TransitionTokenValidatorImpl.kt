/*
 * Checks a transition token's RS256 signature against a key fetched by its key ID. Decoding
 * errors, a missing kid and key lookup failures throw TransitionTokenValidationError. A failed
 * signature or claim check returns false instead, so callers must handle both outcomes.
 */
package seek.base.auth.data.transition

import com.auth0.jwk.JwkException
import com.auth0.jwk.NetworkException
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTDecodeException
import com.auth0.jwt.exceptions.JWTVerificationException
import com.auth0.jwt.interfaces.DecodedJWT
import java.security.interfaces.RSAPublicKey
import logging.CrashReporter
import seek.base.auth.domain.transition.TransitionTokenValidationError
import seek.base.auth.domain.transition.TransitionTokenValidator

class TransitionTokenValidatorImpl(
    private val jwksKeyStore: TransitionJwksProvider
) : TransitionTokenValidator {

    override suspend fun validate(token: String): Boolean {
        val decodedJWT: DecodedJWT = try {
            JWT.decode(token)
        } catch (e: JWTDecodeException) {
            throw TransitionTokenValidationError.InvalidJwt(e)
        }

        // The kid header selects which JWKS key to use, and without it no key can be chosen.
        val kid = decodedJWT.keyId ?: throw TransitionTokenValidationError.MissingKid()
        val publicKey = try {
            resolvePublicKey(kid)
        } catch (e: JwkException) {
            // NetworkException extends JwkException, so running out of retries in resolvePublicKey
            // also surfaces here as NoMatchingKey.
            throw TransitionTokenValidationError.NoMatchingKey(kid)
        }

        return try {
            // Verification only needs the public key.
            val algorithm = Algorithm.RSA256(publicKey, null)
            val verifier = JWT.require(algorithm).build()
            verifier.verify(token)
            true
        } catch (e: JWTVerificationException) {
            false
        }
    }
    /**
     * Retries only network failures, up to 3 times, asking for the provider again on each attempt.
     * Any other JwkException leaves the loop at once. After three network failures it throws with
     * the last one as the cause.
     */
    private suspend fun resolvePublicKey(kid: String): RSAPublicKey {
        var lastException: NetworkException? = null
        for (attempt in 0 until 3) {
            try {
                val provider = jwksKeyStore.getJwkProvider()
                val jwk = provider.get(kid)
                return jwk.publicKey as RSAPublicKey
            } catch (e: NetworkException) {
                lastException = e
                CrashReporter.report(e, "Network error while fetching JWK. Attempt ${attempt + 1} of 3")
            }
        }
        throw NetworkException("Failed to fetch JWK after 3 attempts", lastException)
    }
}
