package seek.base.onboarding.presentation.screen.landing

import androidx.compose.runtime.Composable
import seek.base.common.model.ErrorReason
import seek.base.onboarding.presentation.screen.landing.types.LandingState

// Shared composable lambdas for the landing screen: an empty slot and previews of the idle and error states.
public object ComposableSingletonsLandingViewKt {
    /**
     * No-op composable that is public, so other code can use it where an empty slot is required.
     */
    public val lambda1: @Composable
    () -> Unit = {}

    private val lambda2: @Composable
    () -> Unit = {
        LandingView(
            LandingState.Idle,
            {},
        )
    }

    /**
     * Renders the error state with ErrorReason.NoNetwork; the callback is a no-op.
     */
    private val lambda3: @Composable
    () -> Unit = {
        LandingView(
            LandingState.Error(ErrorReason.NoNetwork),
            {},
        )
    }
}
