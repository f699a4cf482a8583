/*
 * Defines every event the licence screen can emit as a sealed MviEvent hierarchy, so a handler can
 * match exhaustively. Verify, menu and confirm events sit in nested sealed groups that can each be
 * matched as a whole. Most events carry the LicenceItemUiState they came from.
 */
package licence.ui

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.braid.compose.components.BraidMenuItem

sealed class LicenceAction : MviEvent {
	data object AddLicencesPressed : LicenceAction()
	data class CardPressed(val licenceItem: LicenceItemUiState) : LicenceAction()

	sealed class VerifyAction : LicenceAction() {
		data class VerifyPressed(
			val licenceItem: LicenceItemUiState,
		) : VerifyAction()

		/**
		 * Carries the id and URL directly rather than the item, so it holds only what the continue
		 * step needs.
		 */
		data class VerifyContinuePressed(
			val licenceName: String?,
			val licenceId: String,
			val verificationUrl: String
		) : VerifyAction()

		/**
		 * The name defaults to null, so the prompt can be dismissed without naming a licence.
		 */
		data class DismissOverlayPrompt(
			val licenceName: String? = null,
		) : VerifyAction()

		data class VerifyDialogDisplayed(
			val licenceName: String?
		) : VerifyAction()
	}

	sealed class MenuAction : LicenceAction() {
		data class MenuPressed(
			val licenceItem: LicenceItemUiState,
		) : MenuAction()

		data class ItemPressed(
			val menuItem: BraidMenuItem,
			val licenceItem: LicenceItemUiState,
		) : MenuAction()
	}

	sealed class ConfirmAction : LicenceAction() {
		data class ConfirmDeletePressed(
			val licenceItem: LicenceItemUiState,
		) : ConfirmAction()

		/**
		 * Carries a delete-verification URL alongside the id.
		 */
		data class ConfirmUnsharePressed(
			val licenceId: String,
			val deleteVerificationUrl: String
		) : ConfirmAction()
	}
}
