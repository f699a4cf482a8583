/*
 * Handles overflow-menu actions on a licence card for LicencesComponentViewModel. A menu press is
 * only tracked. An item press builds one tracking context from the item's id and status and passes
 * it to either the view/edit path or the delete path. Each of those paths tracks the press and
 * then either changes the overlay state or requests navigation.
 */
package seek.base.profile.presentation.licences.component

import taltatia.TaltaTiaMenuItems
import licence.ui.LicenceAction.MenuAction
import licence.ui.LicenceDialog
import licence.ui.LicenceNavigation.OpenLicence
import licence.ui.LicenceNavigation.OpenLinkInBrowser
import licence.ui.verificationStatusOf
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext

@Suppress("ComplexMethod")
fun LicencesComponentViewModel.handleOverflowMenuEvent(event: MenuAction) {
    when (event) {
        is MenuAction.MenuPressed -> {
            val trackingContext = componentArgs.trackingContext.buildTrackingContext(
                id = event.licenceItem.id,
                verificationStatus = event.licenceItem.verificationStatusOf(),
            )
            licencesComponentTracker.trackMenuPressed(trackingContext)
        }

        is MenuAction.ItemPressed -> {
            val trackingContext = componentArgs.trackingContext.buildTrackingContext(
                id = event.licenceItem.id,
                verificationStatus = event.licenceItem.verificationStatusOf(),
            )
            // View and edit share one path; a menu item that matches none of the three does
            // nothing beyond building the context.
            when (event.menuItem) {
                TaltaTiaMenuItems.viewItem, TaltaTiaMenuItems.editItem -> {
                    this.viewEditPressed(event, trackingContext)
                }

                TaltaTiaMenuItems.deleteItem -> {
                    this.deletePressed(event, trackingContext)
                }
            }
        }
    }
}

private fun LicencesComponentViewModel.deletePressed(
    event: MenuAction.ItemPressed,
    trackingContext: TrackingContext,
) {
    licencesComponentTracker.trackDeletePressed(trackingContext)
    // The delete press is tracked before this block starts, so the tracking call does not depend
    // on the launched work.
    launchSafely {
        val seekPassUrl = event.licenceItem.deleteVerificationUrl
        // With no delete verification URL, the plain delete dialog is shown. With a URL, the
        // feature toggle chooses between showing the unshare dialog that holds that URL and
        // opening the URL from getSeekPassUrlWithTransition in the browser.
        if (seekPassUrl == null) {
            updateState {
                it.copy(actionOverlayUiState = LicenceDialog.DeleteDialog(event.licenceItem))
            }
        } else {
            if (!isFeatureToggleOn("profileSeekPassSeemLessAuthentication")) {
                updateState {
                    it.copy(
                        actionOverlayUiState = LicenceDialog.UnshareDialog(
                            licenceId = event.licenceItem.id,
                            deleteVerificationUrl = seekPassUrl,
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

private fun LicencesComponentViewModel.viewEditPressed(
    event: MenuAction.ItemPressed,
    trackingContext: TrackingContext,
) {
    licencesComponentTracker.trackViewEditPressed(trackingContext)
    // Clears any open dialog before navigating to the licence.
    updateState { it.copy(actionOverlayUiState = null) }
    requestNavigation(
        OpenLicence(
            licenceId = event.licenceItem.id,
            trackingContext = trackingContext,
            flowOrigin = componentArgs.flowOrigin,
        )
    )
}
