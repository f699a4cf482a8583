/*
 * Sealed MVI events the account screen sends, covering the change-email prompt and item taps.
 */
package seek.base.configuration.presentation.settings.compose.account

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class AccountAction : MviEvent {
    data object ContinueChangeEmailTapped : AccountAction()
    data object CancelChangeEmailTapped : AccountAction()
    /**
     * The tap handler travels inside the event, so the receiver decides when to invoke it.
     */
    data class AccountItemTapped(val onClick: () -> Unit) : AccountAction()
}
