/*
 * Defines the user actions a TaltaTia screen can emit as MVI events. They fall into card,
 * add/delete and menu groups plus one dialog dismissal, so a handler can match on a sealed parent
 * and the compiler checks that every case is covered.
 */
package app.taltatia

import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.braid.compose.components.BraidMenuItem

sealed class TaltaTiaEvent : MviEvent {
    sealed class CardEvent : TaltaTiaEvent() {
        data class CardImpression(val item: TaltaTiaItem) : CardEvent()
        data class CardPressed(val item: TaltaTiaItem) : CardEvent()
    }

    sealed class AddAndDeleteEvent : TaltaTiaEvent() {
        data object AddTaltaTiaPressed : AddAndDeleteEvent()
        data class AddUnconfirmedTaltaTiaPressed(val item: TaltaTiaItem.Unconfirmed) : AddAndDeleteEvent()
        data class ConfirmDeletePressed(val item: TaltaTiaItem) : AddAndDeleteEvent()
    }

    data object DismissDialogPrompt : TaltaTiaEvent()

    sealed class MenuEvent : TaltaTiaEvent() {
        data class MenuPressed(val item: TaltaTiaItem) : MenuEvent()
        /**
         * Carries both the chosen menu entry and its card, because every card gets the same shared
         * edit and delete entries, so the entry alone does not identify the card.
         */
        data class ItemPressed(val menuItem: BraidMenuItem, val item: TaltaTiaItem) : MenuEvent()
    }
}
