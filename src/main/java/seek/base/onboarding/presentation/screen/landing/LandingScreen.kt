package seek.base.onboarding.presentation.screen.landing

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.onboarding.presentation.screen.jobtitle.types.JobTitleNavigationAction
import seek.base.onboarding.presentation.screen.landing.types.LandingState

/**
 * Where the onboarding activity starts: it loads what the steps need, then opens the step of its
 * arguments' route.
 */
internal class LandingScreen : MviScreen<LandingState, MviEvent, JobTitleNavigationAction>() {

    override val routes: List<seek.base.core.presentation.compose.navigation.NavigationRoute<*>> = listOf(NavigationRoute())

    @Composable
    override fun resolveViewModel(scope: Scope): LandingViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: LandingState, emit: (MviEvent) -> Unit) {
        LandingView(state, emit)
    }

    /**
     * The landing's route; its arguments carry the route of the step to open.
     */
    class NavigationRoute : seek.base.core.presentation.compose.navigation.NavigationRoute<LandingRouteArgs>(
        "onboarding_landing",
        LandingRouteArgs::class,
        NoneNavigationTransitionSet(),
    )
}
