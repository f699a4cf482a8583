/*
 * Handles verification prompt actions for LicencesComponentViewModel. Display, cancel and continue
 * events are reported to the verification widget tracker with a label of the form "licence -
 * name". Cancel and continue clear the overlay. A verify press either opens a VerifyDialog or goes
 * straight to the browser, depending on a feature toggle.
 */
package seek.base.profile.presentation.licences.component

import licence.ui.LicenceAction.VerifyAction
import licence.ui.LicenceDialog
import licence.ui.LicenceNavigation.OpenLinkInBrowser
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.profile.domain.model.licences.LicenceVerificationStatus
import seek.base.profileshared.presentation.FlowOrigin

@Suppress("ComplexMethod")
fun LicencesComponentViewModel.handleOverlayPromptEvent(event: VerifyAction) {
    when (event) {
        is VerifyAction.VerifyDialogDisplayed ->
            profileVerificationsTracker.trackDialogDisplayed("licence - ${event.licenceName}")

        is VerifyAction.DismissOverlayPrompt -> dismissOverlayPrompt(event)

        is VerifyAction.VerifyPressed -> verifyPressed(event)

        is VerifyAction.VerifyContinuePressed -> sheetActionButtonPressed(event)
    }
}

private fun LicencesComponentViewModel.dismissOverlayPrompt(event: VerifyAction.DismissOverlayPrompt) {
    // Cancel is tracked only in the PROFILE flow origin and only when a licence name is present,
    // but the overlay is cleared in every case.
    if (componentArgs.flowOrigin == FlowOrigin.PROFILE && event.licenceName != null) {
        profileVerificationsTracker.trackDialogCancelPressed("licence - ${event.licenceName}")
    }
    updateState { it.copy(actionOverlayUiState = null) }
}

private fun LicencesComponentViewModel.sheetActionButtonPressed(
    event: VerifyAction.VerifyContinuePressed,
) {
    // The widget tracker hears about the continue press only in the PROFILE flow origin, while the
    // component tracker records it in any origin with an Unverified status.
    if (componentArgs.flowOrigin == FlowOrigin.PROFILE) {
        profileVerificationsTracker.trackDialogContinuePressed("licence - ${event.licenceName}")
    }
    licencesComponentTracker.trackVerifyContinuePressed(
        trackingContext = componentArgs.trackingContext.buildTrackingContext(
            id = event.licenceId,
            verificationStatus = LicenceVerificationStatus.Unverified,
        )
    )
    updateState { it.copy(actionOverlayUiState = null) }
    requestNavigation(
        OpenLinkInBrowser(event.verificationUrl)
    )
}

private fun LicencesComponentViewModel.verifyPressed(event: VerifyAction.VerifyPressed) {
    // A non-null verification URL selects the verified-licence tracking call, which gets a
    // Verified status and the URL; otherwise the plain verify call is used with Unverified.
    if (event.licenceItem.verificationUrl != null) {
        licencesComponentTracker.trackVerifiedLicencePressed(
            licenceCode = event.licenceItem.id,
            licenceVerificationUrl = event.licenceItem.verificationUrl,
            trackingContext = componentArgs.trackingContext.buildTrackingContext(
                id = event.licenceItem.id,
                verificationStatus = LicenceVerificationStatus.Verified,
            )
        )
    } else {
        licencesComponentTracker.trackVerifyPressed(
            trackingContext = componentArgs.trackingContext.buildTrackingContext(
                id = event.licenceItem.id,
                verificationStatus = LicenceVerificationStatus.Unverified,
            )
        )
    }

    val seekPassUrl = event.licenceItem.verificationUrl

    // Without a verification URL the press is only tracked, and no dialog or navigation follows.
    if (seekPassUrl != null) {
        launchSafely {
            // With the toggle off, the dialog carries the URL for a later VerifyContinuePressed,
            // which opens it. With the toggle on, the URL is turned into a transition URL and
            // opened at once.
            if (!isFeatureToggleOn("profileSeekPassSeemLessAuthentication")) {
                updateState { uiState ->
                    uiState.copy(
                        actionOverlayUiState = LicenceDialog.VerifyDialog(
                            flowOrigin = componentArgs.flowOrigin,
                            licenceName = event.licenceItem.name,
                            licenceId = event.licenceItem.id,
                            sheetTitle = event.licenceItem.issuingOrganisation ?: "",
                            verificationUrl = seekPassUrl,
                        )
                    )
                }
            } else {
                val url = getSeekPassUrlWithTransition.perform(seekPassUrl)
                requestNavigation(OpenLinkInBrowser(url))
            }
        }
    }
}
