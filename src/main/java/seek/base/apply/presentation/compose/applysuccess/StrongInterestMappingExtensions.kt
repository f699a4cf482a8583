/*
 * Maps an ApplySuccessModel to the strong interest state shown after applying.
 * getStrongInterestState picks a branch on the opt-in flag. Opted-in users get OptIn or None from
 * the priority apply verification status. Others get Nudges or None from the digital identity
 * nudge. A missing status or a blank CTA URL logs a non-fatal error and falls back to None.
 */
package seek.base.apply.presentation.compose.applysuccess

import applysuccessui.DigitalIdentityNudge
import applysuccessui.StrongInterestState
import applysuccessui.StrongInterestUiModel
import priorityapplyui.PriorityApplyVerificationUiState
import priorityapplyui.mapToPriorityApplyVerificationUiState
import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.presentation.shared.tracking.ApplySeekPassUtmCampaign
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.isDigitalIdentity

private fun applyTopUtmCampaign(uiState: PriorityApplyVerificationUiState): PriorityApplyVerificationUiState {
  // Only actionable states carry a link that needs the top campaign parameters; completed states
  // pass through untouched.
  return when (uiState) {
    is PriorityApplyVerificationUiState.Actionable ->
      uiState.copy(
        ctaUrl = ApplySeekPassUtmCampaign.appendUtmParams(
          uiState.ctaUrl,
          ApplySeekPassUtmCampaign.JAS_TOP_STRONG_INTEREST,
        )
      )
    is PriorityApplyVerificationUiState.Completed -> uiState
  }
}

private suspend fun ApplySuccessModel.getOptedInState(getOptedInStatusMessage: suspend () -> String): StrongInterestState {
  // A null status maps to null and lands in the else branch. The status message is fetched only
  // for the Actionable case.
  return when (val uiState = this.priorityApplyVerificationStatus?.let { mapToPriorityApplyVerificationUiState(it) }) {
    is PriorityApplyVerificationUiState.Actionable -> StrongInterestState.OptIn(
      uiState = applyTopUtmCampaign(uiState),
      optInStatusMessage = getOptedInStatusMessage(),
    )
    is PriorityApplyVerificationUiState.Completed -> StrongInterestState.None
    else -> {
      ErrorLogger.logNonFatal(
        throwable = IllegalStateException("Priority Apply Verification UI State is empty for opted in user: ${this.priorityApplyVerificationStatus}"),
        detailedMessage = "StrongInterestOptInState has empty Priority Apply Verification UI State",
      )
      StrongInterestState.None
    }
  }
}

private fun ApplySuccessModel.getNotOptedInState(): StrongInterestState {
  // The first digital identity nudge is used. Without one the state is None and nothing is logged.
  val digitalIdentityNudge =
    this.verificationNudges.firstOrNull { it.verificationType.isDigitalIdentity() } ?: return StrongInterestState.None
  if (digitalIdentityNudge.ctaUrl.isBlank()) {
    ErrorLogger.logNonFatal(
      throwable = IllegalStateException("Digital Identity Nudge CTA URL is blank"),
      detailedMessage = "StrongInterestNudgesState has a blank CTA URL",
    )
    return StrongInterestState.None
  }

  // The button link gets the bottom campaign parameters, while the nudge keeps the raw CTA URL.
  return StrongInterestState.Nudges(
    strongInterestUiModel = StrongInterestUiModel(
      jobTitle = advertiserDetails?.jobTitle ?: "",
      advertisersName = advertiserDetails?.description ?: "",
      ctaButtonHref = ApplySeekPassUtmCampaign.appendUtmParams(
        digitalIdentityNudge.ctaUrl,
        ApplySeekPassUtmCampaign.JAS_BOTTOM_STRONG_INTEREST,
      ),
    ),
    digitalIdentityNudge = DigitalIdentityNudge(digitalIdentityNudge.ctaUrl),
  )
}

suspend fun ApplySuccessModel.getStrongInterestState(
  hasStrongInterestOptedIn: Boolean,
  getOptedInStatusMessage: suspend () -> String,
) = when (hasStrongInterestOptedIn) {
  true -> getOptedInState(getOptedInStatusMessage)
  false -> getNotOptedInState()
}
