/*
 * Lists every user action the reference details view can emit: presses on the completed-check
 * card, learn-more, close and manage buttons, plus the two answers in the leave-app modal.
 */
package seek.base.profile.presentation.references.details

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class ReferenceDetailsEvent : MviEvent {

    data object CompletedReferenceCheckCardPressed : ReferenceDetailsEvent()
    data object CompletedReferenceCheckCardModalDismissed : ReferenceDetailsEvent()
    /**
     * Carries the origin screen's tracking name; the destination title is optional and null by
     * default.
     */
    data class LearnMorePressed(
        val originScreenTrackingName: String,
        val destinationScreenTitle: StringOrRes? = null
    ) : ReferenceDetailsEvent()
    data object CloseScreenPressed : ReferenceDetailsEvent()
    data object ManageOnSeekPassPressed : ReferenceDetailsEvent()
    data object LeaveAppModalContinuePressed : ReferenceDetailsEvent()
    data object LeaveAppModalCancelPressed : ReferenceDetailsEvent()
}
