/*
 * Shows a full-screen loader while the landing state is Loading, and draws nothing once the state
 * has moved on to Landed.
 */
package seek.base.seekmax.presentation.screen.careerhub.landing

import androidx.compose.runtime.Composable
import landingmvi.LandingState
import seek.base.core.presentation.ui.loading.LoadingFullscreen

@Composable
fun LandingView(state: LandingState) {
    if (state == LandingState.Loading) LoadingFullscreen {}
}
