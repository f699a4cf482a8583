/*
 * The settings page's three user actions: tapping sign in, sign out, or back.
 */
package seek.base.configuration.presentation.settings.compose

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SettingsEvent : MviEvent {
    data object SignInTapped : SettingsEvent()
    data object SignOutTapped : SettingsEvent()
    data object BackTapped : SettingsEvent()
}
