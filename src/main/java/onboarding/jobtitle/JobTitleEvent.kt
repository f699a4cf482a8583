/*
 * Lists the user actions and lifecycle signals that the job title screen's MVI component can
 * receive. Removal carries the selection to drop, and animation events wrap a shared onboarding
 * animation event.
 */
package onboarding.jobtitle

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobTitleEvent : MviEvent {
    data object AddJobTitlePressed : JobTitleEvent()

    data class JobTitleRemoved(val jobTitle: JobTitleSelectionUi) : JobTitleEvent()

    data object ScreenDisplayed : JobTitleEvent()

    data object ContinuePressed : JobTitleEvent()

    data object DismissSaveError : JobTitleEvent()

    data class AnimationEvent(val event: seek.base.onboarding.presentation.ui.shared.AnimationEvent) : JobTitleEvent()
}
