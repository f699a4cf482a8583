package seek.base.onboarding.presentation.screen.landing

import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.onboarding.presentation.screen.landing.types.LandingState

/**
 * A full-screen loader while the onboarding state loads, its error when it could not.
 */
@Composable
internal fun LandingView(
    state: LandingState,
    emit: (MviEvent) -> Unit,
) {
    when (state) {
        LandingState.Idle -> LoadingFullscreen(ComposableSingletonsLandingViewKt.lambda1)
        is LandingState.Error -> ErrorFullscreen(state.errorReason)
    }
}
