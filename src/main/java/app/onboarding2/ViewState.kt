/*
 * Parcelable screen state for the onboarding salary step, held in one Page value whose defaults
 * describe an empty, idle screen with no errors.
 */
package app.onboarding2

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimationState

internal sealed class ViewState : MviComponent2 {

  @Parcelize
  internal data class Page(
    val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
    val animation: OnboardingAnimationState = OnboardingAnimationState(),
    val salaryEntries: List<SalaryEntryUi> = emptyList(),
    val isSaving: Boolean = false,
    val saveError: ErrorReason? = null,
    val noSalaryError: Boolean = false
  ) : ViewState()
}
