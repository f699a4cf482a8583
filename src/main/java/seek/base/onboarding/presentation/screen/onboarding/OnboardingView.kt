/*
 * Draws the onboarding screen as a full-screen loading indicator, whatever state it is given; the
 * move to the next screen is driven by the view model.
 */
package seek.base.onboarding.presentation.screen.onboarding

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.onboarding.presentation.screen.onboarding.types.OnboardingViewEvent
import seek.base.onboarding.presentation.screen.onboarding.types.OnboardingViewState

@Composable
internal fun OnboardingView(
    state: OnboardingViewState,
    emit: (OnboardingViewEvent) -> Unit,
) {
    LoadingFullscreen {}
}
