/*
 * Two user actions, sign-in and register presses, sent as MVI events.
 */
package auth.presentation

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class AuthEvent : MviEvent {
    data object SignInPressed : AuthEvent()
    data object RegisterPressed : AuthEvent()
}
