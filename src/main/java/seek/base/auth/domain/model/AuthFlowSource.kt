package seek.base.auth.domain.model

/**
 * Identifies the source context of an authentication flow.
 */
enum class AuthFlowSource {
    /** Default flow - no special context */
    DEFAULT,

    /** Authentication triggered from Apply Job flow */
    APPLY_JOB,

    /** User arrived via a transition */
    TRANSITION,
}
