package applysuccessui

import priorityapplyui.PriorityApplyVerificationUiState

/**
 * Strong interest on the success page: the nudge to show it (not opted in, with the digital
 * identity sheet), the verification still to do (opted in), or nothing.
 */
sealed class StrongInterestState {
    data class Nudges(
        val strongInterestUiModel: StrongInterestUiModel,
        val digitalIdentityNudge: DigitalIdentityNudge,
        val isBottomSheetVisible: Boolean = false,
    ) : StrongInterestState()

    data class OptIn(
        val uiState: PriorityApplyVerificationUiState,
        val optInStatusMessage: String,
    ) : StrongInterestState()

    data object None : StrongInterestState()
}

/** The job and advertiser the nudge names, and where its button leads. */
data class StrongInterestUiModel(
    val jobTitle: String,
    val advertisersName: String,
    val ctaButtonHref: String,
)

/** The digital identity check the sheet opens. */
data class DigitalIdentityNudge(val ctaUrl: String)
