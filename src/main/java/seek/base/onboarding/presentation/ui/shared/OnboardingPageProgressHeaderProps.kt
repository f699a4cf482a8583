/*
 * Carries the inputs one onboarding progress header takes: its step, an optional preview step, a
 * pulse key, animation flags, a test tag prefix and a modifier that defaults to the empty
 * Modifier.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.ui.Modifier
import seek.base.onboarding.presentation.navigation.OnboardingStepInfo

internal data class OnboardingPageProgressHeaderProps(
    val stepInfo: OnboardingStepInfo,
    val progressHeaderPreview: OnboardingStepInfo?,
    val progressHeaderPulseKey: Int,
    val animateBackNavigation: Boolean,
    val skipProgressBarEntryAnimation: Boolean,
    val testTagPrefix: String,
    val modifier: Modifier = Modifier
)
