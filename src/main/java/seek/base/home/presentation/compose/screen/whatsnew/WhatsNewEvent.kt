/*
 * Sheet events: a dismissal, or a button press carrying a tracking label.
 */
package seek.base.home.presentation.compose.screen.whatsnew

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class WhatsNewEvent : MviEvent {
    object Dismiss : WhatsNewEvent()

    data class ActionClick(val trackingText: String) : WhatsNewEvent()
}
