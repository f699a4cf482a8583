package seek.base.apply.presentation.compose.screen.review.types

import verification.VerificationState

/**
 * The compose review's strong-interest option: the identity verification, whether it is on, and
 * the auto-share message shown to a verified candidate.
 */
data class StrongInterestState(
    val verification: VerificationState?,
    val isChecked: Boolean,
    val verifiedAutoShareEligibilityMessage: String,
)
