/*
 * A closed set of MVI events for three presses: privacy policy, terms of use and close.
 */
package privacy

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class PrivacyEvent : MviEvent {

    data object PrivacyPolicyPressed : PrivacyEvent()

    data object TermsOfUsePressed : PrivacyEvent()

    data object ClosePressed : PrivacyEvent()
}
