/*
 * Parcelable MVI strong-interest state: none, opted in with a verification URL and status message,
 * or opted out with nudge and bottom-sheet data.
 */
package app.apply.events

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
sealed class StrongInterestState : MviComponent2 {

    @Parcelize
    data object None : StrongInterestState()

    @Parcelize
    data class OptedIn(
        val verificationCtaUrl: String,
        val statusMessage: StringOrRes
    ) : StrongInterestState()

    @Parcelize
    data class OptedOut(
        val strongInterestNudgesState: StrongInterestNudgesState,
        val showDigitalIdentityVerificationBottomSheet: Boolean = false,
        val digitalIdentityVerificationBottomSheetState: DigitalIdentityVerificationBottomSheetState
    ) : StrongInterestState()
}
