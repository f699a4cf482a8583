/*
 * Declares the MviEvent values one resume item can emit: snack bar dismissal, overflow menu use,
 * delete and virus scan pending dialog choices, closing the sensitive information sheet, and an
 * idle value.
 */
package seek.base.profile.presentation.resumes.component.item

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.braid.compose.components.BraidMenuItem

sealed class ResumeItemAction : MviEvent {

    data object SnackBarDismissed : ResumeItemAction()

    /**
     * Most of these events carry the item's ResumeItemComponentUiState, so each event itself says
     * which resume it concerns.
     */
    sealed class DeleteItemDialogAction : ResumeItemAction() {
        data class OkDeleteItemDialogTapped(val item: ResumeItemComponentUiState) : DeleteItemDialogAction()

        data object CancelDeleteItemDialogTapped : DeleteItemDialogAction()

        /**
         * Holds both the chosen BraidMenuItem and the item, since one overflow menu offers several
         * actions for the same resume.
         */
        data class OverflowItemTapped(
            val menuItem: BraidMenuItem,
            val item: ResumeItemComponentUiState
        ) : DeleteItemDialogAction()

        data class OverflowMenuTapped(val item: ResumeItemComponentUiState) : DeleteItemDialogAction()

        data class OverflowMenuDismissed(val item: ResumeItemComponentUiState) : DeleteItemDialogAction()

        data object CancelSensitiveInformationSheet : DeleteItemDialogAction()

        data class DeleteDialogDisplayed(val item: ResumeItemComponentUiState) : DeleteItemDialogAction()

        data object CancelVirusScanPendingDialogTapped : DeleteItemDialogAction()
    }

    object Idle : ResumeItemAction()
}
