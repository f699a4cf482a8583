/*
 * Holds the location page's state as one parcelable Page value that combines onboarding step and
 * animation state, the chosen locations, a validation error, and save progress or failure.
 */
package app.onboarding.location

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimationState

sealed class LocationScreenState : MviComponent2 {
    /**
     * Every field has a default, so Page() is the empty starting state, with nothing selected and
     * no error.
     */
    @Parcelize
    data class Page(
        val stepInfo: OnboardingStepInfo = OnboardingStepInfo(),
        val animation: OnboardingAnimationState = OnboardingAnimationState(),
        val selectedLocations: List<JobLocationSelectionUi> = emptyList(),
        val error: LocationError? = null,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null
    ) : LocationScreenState() {
        /**
         * Returns true once ten or more locations are chosen; for example, 9 gives false and 10
         * gives true.
         */
        fun isMaxLocationsReached(): Boolean {
            return selectedLocations.size >= 10
        }
    }
}
