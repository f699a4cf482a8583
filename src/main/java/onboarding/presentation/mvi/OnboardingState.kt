/*
 * Models the onboarding screen's MVI state as a single parcelable Page; its defaults give a blank
 * form with no field errors, no save running and no save error.
 */
package onboarding.presentation.mvi

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimationState

sealed class OnboardingState : MviState {
    /**
     * Parcelize generates the Parcelable code, so each constructor property must be a type
     * Parcelize can write.
     */
    @Parcelize
    data class Page(
        val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
        val animation: OnboardingAnimationState = OnboardingAnimationState(),
        val firstName: String = "",
        val lastName: String = "",
        val firstNameErrorStatus: InputFieldErrorStatus = InputFieldErrorStatus.NO_ERROR,
        val lastNameErrorStatus: InputFieldErrorStatus = InputFieldErrorStatus.NO_ERROR,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null,
    ) : OnboardingState()
}
