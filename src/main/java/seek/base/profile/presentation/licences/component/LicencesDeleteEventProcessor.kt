/*
 * Handles a confirmed action from the licence dialogs for the view model, using its state updates,
 * tracker, args and navigation. A delete is tracked, marks the licence as loading, then calls
 * deleteLicence in a coroutine. On success the licence leaves the list and a toast shows. On
 * failure toggleLoading is applied again and the error dialog opens. An unshare only requests a
 * browser navigation to the event's URL.
 */
package seek.base.profile.presentation.licences.component

import licence.ui.LicenceAction.ConfirmAction
import licence.ui.LicenceDialog
import licence.ui.LicenceNavigation.OpenLinkInBrowser
import licence.ui.toggleLoading
import licence.ui.verificationStatusOf
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.profile.presentation.R

/**
 * A confirmed delete removes the licence (the card loading meanwhile; a failure shows the error
 * dialog); a confirmed unshare opens the credential's address to unshare it there.
 */
fun handleDeleteEvent(viewModel: LicencesComponentViewModel, event: ConfirmAction): Unit = with(viewModel) {
    // The overlay closes first for both kinds of confirmation, so the dialog is gone before any
    // work starts.
    updateState { it.copy(actionOverlayUiState = null) }
    when (event) {
        is ConfirmAction.ConfirmDeletePressed -> {
            val licenceId = event.licenceItem.id
            licencesComponentTracker.trackDeleteConfirmed(
                componentArgs.trackingContext.buildTrackingContext(licenceId, event.licenceItem.verificationStatusOf())
            )
            // The failure handler below applies toggleLoading to the same id a second time,
            // together with the error dialog.
            updateState { it.copy(licences = it.licences.toggleLoading(licenceId)) }
            launchSafely(onException = { error ->
                updateState { it.copy(licences = it.licences.toggleLoading(licenceId), actionOverlayUiState = LicenceDialog.ErrorDialog(error.errorReason)) }
            }) {
                deleteLicence(licenceId)
                // The list is read from current state and filtered by id, so the licence is
                // dropped however its loading mark stands, and any other changes made meanwhile
                // are kept.
                updateState { it.copy(licences = it.licences.filterNot { item -> item.id == licenceId }) }
                componentArgs.toastMessage(R.string.profile_licence_deleted)
            }
        }

        is ConfirmAction.ConfirmUnsharePressed -> requestNavigation(OpenLinkInBrowser(event.deleteVerificationUrl))
    }
    Unit
}
