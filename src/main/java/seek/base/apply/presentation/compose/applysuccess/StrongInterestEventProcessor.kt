/*
 * Handles strong interest events from the apply success screen as extension functions on its view
 * model. processEvent routes each event to a handler that sends analytics through tracker(). Where
 * needed, the handler also emits a side effect to open a URL or show strong interest, or toggles
 * the bottom sheet flag. The bottom sheet flag exists only in the Nudges variant of the strong
 * interest state, so showing or hiding it leaves any other state unchanged.
 */
package seek.base.apply.presentation.compose.applysuccess

import applysuccess.ApplySuccessEvent
import applysuccessui.ApplySuccessSideEffect
import applysuccessui.StrongInterestState
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.core.presentation.exceptions.launchSafely

private fun ApplySuccessViewModel.trackVerifyIdentityImpression() {
  tracker().trackNudgeViewed(
    nudgeType = NudgeType.VERIFY_IDENTITY,
    jobAdId = jobAdId(),
    screenRefData = screenRefData(),
  )
}

/**
 * Example: with state Nudges(isBottomSheetVisible = false), show = true gives a copy with the flag
 * set to true. With OptIn or None, the state is copied unchanged.
 */
fun ApplySuccessViewModel.updateDigitalIdentityVerificationBottomSheetVisibility(show: Boolean) = updateState {
  val strongInterest = it.strongInterest
  // Only the nudges state carries a bottom sheet; other states are kept as they are
  if (strongInterest is StrongInterestState.Nudges) {
    val showBottomSheet = strongInterest.copy(isBottomSheetVisible = show)
    return@updateState it.copy(strongInterest = showBottomSheet)
  } else {
    return@updateState it.copy(strongInterest = strongInterest)
  }
}

private fun ApplySuccessViewModel.dismissDigitalIdentityBottomSheet() {
  updateDigitalIdentityVerificationBottomSheetVisibility(show = false)
}

private fun ApplySuccessViewModel.onNudgeCtaPressed(nudgeType: NudgeType, ctaUrl: String) {
  tracker().trackNudgeCtaPressed(nudgeType, screenRefData())
  emitSideEffect(ApplySuccessSideEffect.OpenUrl(ctaUrl))
  // The URL side effect is emitted before the sheet is hidden, and only the identity nudge closes
  // the sheet.
  if (nudgeType == NudgeType.VERIFY_IDENTITY) {
    dismissDigitalIdentityBottomSheet()
  }
}

private fun ApplySuccessViewModel.learnMorePressed(nudgeType: NudgeType) {
  tracker().trackContentLinkPressed(
    linkType = ContentLinkType.LEARN_MORE,
    jobAdId = jobAdId(),
    screenRefData = screenRefData(),
    nudgeType = nudgeType,
  )
  // Tracking happens at once, but the side effect waits until the URL provider returns inside the
  // coroutine.
  launchSafely {
    val learnMoreUrl = learnMoreUrlProvider().getUrl()
    emitSideEffect(ApplySuccessSideEffect.OpenLearnMore(learnMoreUrl))
  }
}

private fun ApplySuccessViewModel.trackNudgeViewed(nudgeType: NudgeType) {
  tracker().trackNudgeViewed(
    nudgeType = nudgeType,
    jobAdId = jobAdId(),
    screenRefData = screenRefData(),
  )
}

fun ApplySuccessViewModel.processEvent(event: ApplySuccessEvent.StrongInterestEvent) {
  when (event) {
    is ApplySuccessEvent.StrongInterestEvent.NudgeCtaPressed -> onNudgeCtaPressed(
      nudgeType = event.nudgeType,
      ctaUrl = event.ctaUrl,
    )
    is ApplySuccessEvent.StrongInterestEvent.LearnMorePressed -> learnMorePressed(nudgeType = event.nudgeType)
    is ApplySuccessEvent.StrongInterestEvent.NudgeViewed -> trackNudgeViewed(nudgeType = event.nudgeType)
    ApplySuccessEvent.StrongInterestEvent.DismissBottomSheet -> dismissDigitalIdentityBottomSheet()
    // Tracked as a nudge view with the identity nudge type.
    ApplySuccessEvent.StrongInterestEvent.VerifyIdentityViewed -> trackVerifyIdentityImpression()
    ApplySuccessEvent.StrongInterestEvent.ShowStrongInterestPressed -> onShowStrongInterestPressed()
    is ApplySuccessEvent.StrongInterestEvent.PriorityApplyPressed -> onPriorityApplyPressed()
  }
}

private fun ApplySuccessViewModel.onShowStrongInterestPressed() {
  tracker().trackContentLinkPressed(
    linkType = ContentLinkType.SHOW_STRONG_INTEREST,
    jobAdId = jobAdId(),
    screenRefData = screenRefData(),
  )
  emitSideEffect(ApplySuccessSideEffect.ShowStrongInterest(strongInterestData()))
}

private fun ApplySuccessViewModel.onPriorityApplyPressed() {
  // The sheet appears only while the state is Nudges; in other states this call changes nothing,
  // though the tap is still tracked.
  updateDigitalIdentityVerificationBottomSheetVisibility(show = true)
  tracker().trackNudgeCtaPressed(NudgeType.PRIORITY_APPLY_JAS, screenRefData())
}
