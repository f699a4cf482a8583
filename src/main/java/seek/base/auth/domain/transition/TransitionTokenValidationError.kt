package seek.base.auth.domain.transition

/**
 * This class is sealed, so a when over its subtypes is exhaustive. Each subtype is an Exception,
 * so it can be thrown or carried in a failed Result.
 */
sealed class TransitionTokenValidationError(message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    /** The token string could not be decoded */
    class InvalidJwt(cause: Throwable) :
        TransitionTokenValidationError("Failed to decode transition token JWT", cause)

    /** The JWT header does not contain a 'kid' claim */
    class MissingKid : TransitionTokenValidationError("JWT header does not contain a 'kid' claim")

    /** No key in the JWKS matches the token's 'kid' */
    class NoMatchingKey(kid: String) :
        TransitionTokenValidationError("No JWK found matching kid '$kid'")

    /**
     * Fetching the JWKS failed. Carries neither a detail message nor a cause.
     */
    class JwksFetchFailed : TransitionTokenValidationError(null, null)
}
