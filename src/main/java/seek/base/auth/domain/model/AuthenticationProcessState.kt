package seek.base.auth.domain.model

/**
 * Whether a sign-in or register request is under way.
 */
sealed interface AuthenticationProcessState {
    data object InProgress : AuthenticationProcessState

    data object Idle : AuthenticationProcessState
}
