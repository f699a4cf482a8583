package seek.base.auth.data.repository.auth0

import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT

/**
 * Reads the claims of a JWT without checking its signature; a malformed token throws
 * com.auth0.android.jwt.DecodeException.
 */
class JwtParser {
    fun parse(token: String): Map<String, Claim> = JWT(token).claims
}
