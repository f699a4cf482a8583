package seek.base.auth.domain.transition

/**
 * Validates a transition token. Returns true if the token is valid,
 * false if it should be rejected.
 */
interface TransitionTokenValidator {
    suspend fun validate(token: String): Boolean
}
