/*
 * Defines the events the preferences sheet sends into its MVI component. They cover the sheet
 * opening, registering a callback that receives PreferencesSheetOutput, saving, dismissing, the
 * warning dialog's dismiss and discard choices, and removing one PreferenceItem. Each case
 * overrides toString with a short "On…" label used instead of the generated one.
 */
package seek.base.home.presentation.compose.screen.sheet.preferences

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.home.domain.model.preferences.PreferenceItem

sealed class PreferencesSheetAction : MviEvent {

    data object SheetOpenedAction : PreferencesSheetAction() {
        override fun toString(): String = "OnSheetOpened"
    }

    /**
     * Data class equality here compares the lambda by reference, so two SetCallbackAction values
     * holding different lambda instances are never equal.
     */
    data class SetCallbackAction(val callback: (PreferencesSheetOutput) -> Unit) : PreferencesSheetAction() {
        override fun toString(): String = "OnSetCallback(callback=$callback)"
    }

    data object SaveAction : PreferencesSheetAction() {
        override fun toString(): String = "OnSave"
    }

    data object DismissAction : PreferencesSheetAction() {
        override fun toString(): String = "OnDismiss"
    }

    data object DismissWarningDialogAction : PreferencesSheetAction() {
        override fun toString(): String = "OnDismissWarningDialog"
    }

    data object DiscardWarningDialogAction : PreferencesSheetAction() {
        override fun toString(): String = "OnDiscardWarningDialog"
    }

    data class RemoveAction(val preferenceItem: PreferenceItem) : PreferencesSheetAction() {
        override fun toString(): String = "OnRemove(preferenceItem=$preferenceItem)"
    }
}
