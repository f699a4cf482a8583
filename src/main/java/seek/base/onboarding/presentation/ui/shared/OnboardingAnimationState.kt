/*
 * Parcelable onboarding animation state: a back-navigation flag, an optional progress header
 * preview step, an integer pulse key and nested per-step motion flags.
 */
package seek.base.onboarding.presentation.ui.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo

@Parcelize
data class OnboardingAnimationState(
    val animateBackNavigation: Boolean = false,
    val progressHeaderPreview: OnboardingStepInfo? = null,
    val progressHeaderPulseKey: Int = 0,
    val stepMotion: OnboardingStepMotionState = OnboardingStepMotionState()
) : Parcelable
