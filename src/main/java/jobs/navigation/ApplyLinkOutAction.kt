package jobs.navigation

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the candidate answers on the link-out screen.
 */
sealed class ApplyLinkOutAction : MviEvent {
    data object AppliedPressed : ApplyLinkOutAction()

    data object NotAppliedPressed : ApplyLinkOutAction()

    data object RetryPressed : ApplyLinkOutAction()
}
