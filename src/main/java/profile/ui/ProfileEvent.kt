/*
 * Lists the three events the profile screen can send: displayed, add pressed and close.
 */
package profile.ui

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ProfileEvent : MviEvent {
    data object ScreenDisplayed : ProfileEvent()

    data object AddPressed : ProfileEvent()

    data object Close : ProfileEvent()
}
