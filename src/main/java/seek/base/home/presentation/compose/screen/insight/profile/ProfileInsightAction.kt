/*
 * Enumerates, as a closed set of MVI events, what the profile insight screen reports from user
 * input; only OpenActivitySheet carries data, the ProfileActivity it should show.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ProfileInsightAction : MviEvent {
    data object CloseTapped : ProfileInsightAction()
    data object CloseActivitySheet : ProfileInsightAction()
    data class OpenActivitySheet(val data: ProfileActivity) : ProfileInsightAction()
    data object UpdateProfileVisibilityTapped : ProfileInsightAction()
    data object UpdateProfileTapped : ProfileInsightAction()
    data object LearnMoreTapped : ProfileInsightAction()
}
