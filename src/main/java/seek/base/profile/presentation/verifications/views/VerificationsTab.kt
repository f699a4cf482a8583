package seek.base.profile.presentation.verifications.views

/**
 * The verifications screen's two tabs: the candidate's verified credentials, and those available
 * to verify.
 */
enum class VerificationsTab {
    VERIFIED,
    AVAILABLE,
}
