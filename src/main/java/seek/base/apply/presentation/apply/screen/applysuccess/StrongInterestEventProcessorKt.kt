/*
 * Dispatches the digital identity verification and strong-interest events of the apply-success
 * view model. Each event is tracked with the view model's trackingContext and trackingProperties.
 * Some events also navigate or change whether the verification bottom sheet is shown. Actions that
 * need a resolved or fetched URL run inside launchSafely. The sheet's visibility lives in
 * strongInterestState and can only change while that state is OptedOut.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import app.apply.events.JobsNavigationAction
import app.apply.events.JobsNavigationAction.AppliedJobs
import app.apply.events.JobsNavigationAction.OpenLink
import app.apply.events.JobsNavigationAction.Verify
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.DigitalIdentityVerificationBottomSheetDismissPressed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.DigitalIdentityVerificationBottomSheetDisplayed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.LearnMorePressed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.ShowStrongInterestInOtherJobsPressed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.StrongInterestNudgeDisplayed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.ShowStrongInterestPressed
import app.apply.events.JobsUiEvent.DigitalIdentityVerificationEvent.VerifyIdentityPressed
import app.apply.events.StrongInterestState.OptedOut
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.core.presentation.exceptions.launchSafely

/**
 * The press is tracked before navigation is requested, so the event is recorded even though the
 * user leaves this screen.
 */
private fun ApplySuccessViewModel.handleShowStrongInterest() {
    applySuccessTracker.trackContentLinkPressed(
        ContentLinkType.SHOW_STRONG_INTEREST,
        trackingContext,
        trackingProperties
    )

    // Goes to the applied jobs list, passing along the view model's main destinations.
    requestNavigation(AppliedJobs(mainDestinations))
}

/**
 * Opens the verification sheet, which only has an effect while strongInterestState is OptedOut;
 * the press is tracked as the priority-apply nudge either way.
 */
private fun ApplySuccessViewModel.handlePriorityApplyPressed() {
    updateDigitalIdentityVerificationBottomSheetVisibility(true)
    applySuccessTracker.trackNudgePressed(NudgeType.PRIORITY_APPLY_JAS, trackingProperties)
}

private fun ApplySuccessViewModel.trackNudgeViewed(nudgeType: NudgeType) {
    applySuccessTracker.trackNudgeViewed(nudgeType, trackingContext, trackingProperties)
}

private fun ApplySuccessViewModel.trackVerifyIdentityNudgeViewed() {
    applySuccessTracker.trackNudgeViewed(NudgeType.VERIFY_IDENTITY, trackingContext, trackingProperties)
}

private fun ApplySuccessViewModel.learnMorePressed(nudgeType: NudgeType) {
    applySuccessTracker.trackContentLinkPressed(
        linkType = ContentLinkType.LEARN_MORE,
        trackingContext = trackingContext,
        trackingData = trackingProperties,
        nudgeType = nudgeType
    )

    // The learn-more URL comes from a suspending fetch, so navigation happens only after it
    // returns; the click is tracked right away.
    launchSafely {
        val url = applySuccessProcessor.getApplySuccessUrl()
        requestNavigation(JobsNavigationAction.LearnMore(url))
    }
}

private fun ApplySuccessViewModel.handleVerifyIdentityPressed(
    nudgeType: NudgeType,
    ctaUrl: String,
) {
    applySuccessTracker.trackNudgePressed(nudgeType, trackingProperties)
    // Resolving the link and opening it run in one coroutine, so a failed resolve skips both the
    // navigation and the sheet hide below.
    launchSafely {
        val route = applySuccessProcessor.resolveUrl(ctaUrl)
        if (isFeatureToggleOn("applySeekPassSSO")) {
            requestNavigation(OpenLink(ctaUrl = route))
        } else {
            requestNavigation(Verify(ctaUrl = route))
        }
        // Only the verify-identity nudge sits in the bottom sheet, so only that case closes the
        // sheet once navigation has been requested.
        if (nudgeType == NudgeType.VERIFY_IDENTITY) {
            hideVerificationSheet()
        }
    }
}

/**
 * The when covers every event subtype with no else branch, so adding a new
 * DigitalIdentityVerificationEvent subtype requires a branch here.
 */
internal fun ApplySuccessViewModel.handleStrongInterestEvent(event: DigitalIdentityVerificationEvent) {
    when (event) {
        is VerifyIdentityPressed ->
            handleVerifyIdentityPressed(event.nudgeType, event.ctaUrl)

        is LearnMorePressed ->
            learnMorePressed(event.nudgeType)

        is StrongInterestNudgeDisplayed ->
            trackNudgeViewed(event.nudgeType)

        // Showing the bottom sheet counts as a view of the verify-identity nudge, whatever nudge
        // type is in use elsewhere.
        DigitalIdentityVerificationBottomSheetDisplayed ->
            trackVerifyIdentityNudgeViewed()

        DigitalIdentityVerificationBottomSheetDismissPressed ->
            hideVerificationSheet()

        ShowStrongInterestInOtherJobsPressed ->
            handleShowStrongInterest()

        is ShowStrongInterestPressed ->
            handlePriorityApplyPressed()
    }
}

/**
 * Other fields of the page state are kept by copy. For any state other than OptedOut the same
 * value is put back, so calls with true or false do nothing there. For example, with
 * OptedOut(showDigitalIdentityVerificationBottomSheet = false), calling with true yields the flag
 * set to true.
 */
internal fun ApplySuccessViewModel.updateDigitalIdentityVerificationBottomSheetVisibility(show: Boolean) {
    updateState {
        copy(
            strongInterestState = if (strongInterestState is OptedOut) {
                strongInterestState.copy(showDigitalIdentityVerificationBottomSheet = show)
            } else {
                strongInterestState
            }
        )
    }
}

private fun ApplySuccessViewModel.hideVerificationSheet() {
    updateDigitalIdentityVerificationBottomSheetVisibility(false)
}
