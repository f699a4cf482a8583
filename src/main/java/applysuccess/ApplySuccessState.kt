package applysuccess

import app.verification.SimilarJobsState
import applysuccessui.StrongInterestState
import seek.braid.compose.theme.BraidIcon

/**
 * The success page once loaded: its message, the similar jobs, strong interest (null when the
 * page offers none), the verification nudge and the digital identity sheet.
 */
sealed class ApplySuccessState {
    data class Loaded(
        val message: String,
        val messageIcon: BraidIcon,
        val recommendations: SimilarJobsState,
        val strongInterest: StrongInterestState?,
        val verification: VerificationNudges,
        val digitalIdentity: DigitalIdentity?,
        val showDigitalIdentityNudge: Boolean,
    ) : ApplySuccessState()

    /** The identity document the digital identity sheet acts on. */
    data class DigitalIdentity(val id: String)
}
