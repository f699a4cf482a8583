package seek.base.auth.domain.transition

/**
 * Provider for transition tokens used in URL generation.
 *
 * Returns null when no token is available.
 */
interface TransitionTokenProvider {
    /**
     * When this returns null, transition_token is left out of the built URL.
     */
    suspend fun getTransitionToken(): String?
}
