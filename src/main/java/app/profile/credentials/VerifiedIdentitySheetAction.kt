/*
 * Defines the two MVI events a verified-identity sheet sends: a tap and a dismissal.
 */
package app.profile.credentials

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class VerifiedIdentitySheetAction : MviEvent {
    data object VerifiedIdentityTapped : VerifiedIdentitySheetAction()
    data object VerifiedIdentitySheetDismissed : VerifiedIdentitySheetAction()
}
