/*
 * Parcelable snapshot of one step's progress-bar values and question numbering, so it can be
 * carried in a Bundle or saved state.
 */
package seek.base.onboarding.presentation.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingStepInfo(
    val progressValue: Float = 0f,
    val entryFromProgress: Float? = null,
    val backFromProgress: Float? = null,
    val questionNumber: Int = 1,
    val totalSteps: Int = 1,
    val isLastStep: Boolean = false
) : Parcelable
