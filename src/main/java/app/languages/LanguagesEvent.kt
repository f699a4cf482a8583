/*
 * Defines the user events a languages component can emit: overflow menu actions on an item, card
 * taps, delete confirmation, adding a language and dismissing an overlay.
 */
package app.languages

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.braid.compose.components.BraidMenuItem

sealed class LanguagesEvent : MviEvent {
    sealed class ItemEvent : LanguagesEvent() {
        /**
         * Carries both the chosen menu entry and the item it belongs to, so the handler can tell
         * which entry was picked for which language.
         */
        data class ItemPressed(
            val menuItem: BraidMenuItem,
            val language: LanguagesItemUiState
        ) : ItemEvent()

        data object MenuPressed : ItemEvent()
    }

    data class CardPressed(val languageItem: LanguagesItemUiState) : LanguagesEvent()
    data class ConfirmDeletePressed(val language: LanguagesItemUiState) : LanguagesEvent()

    data object AddLanguagesPressed : LanguagesEvent()

    data object DismissOverlayPrompt : LanguagesEvent()
}
