/*
 * Models the screen as a single parcelable Page whose defaults describe an idle screen with no
 * options, no selection and no errors.
 */
package onboarding.profilevisibility

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimationState

sealed class ProfileVisibilityState : MviState {

    /**
     * saveError and error are kept apart: one holds a failed save, the other a selection problem
     * typed as VisibilitySelection.
     */
    @Parcelize
    data class Page(
        val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
        val animation: OnboardingAnimationState = OnboardingAnimationState(),
        val profileVisibilityOptions: List<ProfileVisibilityOptionUiState> = emptyList(),
        val selectedVisibility: ProfileVisibilityOptionUiState? = null,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null,
        val error: VisibilitySelection? = null,
    ) : ProfileVisibilityState()
}
