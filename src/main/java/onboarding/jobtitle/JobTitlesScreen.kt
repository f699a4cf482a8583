/*
 * Models the job title onboarding step as one parcelable Page state, whose defaults describe an
 * empty, idle screen with no errors.
 */
package onboarding.jobtitle

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimationState

sealed class JobTitlesScreen : MviComponent2 {

    /**
     * Parcelize generates the Parcelable code for Page; isLimitReached is recomputed on each read,
     * so ten selected titles give true.
     */
    @Parcelize
    data class Page(
        val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
        val animation: OnboardingAnimationState = OnboardingAnimationState(),
        val selectedJobTitles: List<JobTitleSelectionUi> = emptyList(),
        val error: JobTitleValidationError? = null,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null,
    ) : JobTitlesScreen() {

        // At most 10 job titles can be selected.
        val isLimitReached: Boolean
            get() = selectedJobTitles.count() >= 10
    }
}
