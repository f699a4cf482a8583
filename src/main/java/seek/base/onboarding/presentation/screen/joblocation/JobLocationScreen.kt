/*
 * Connects the job location step to the MVI screen framework, typed by LocationScreenState,
 * LocationEvent and NavigationCommand. resolveViewModel obtains a JobLocationViewModel from Koin
 * within the given scope. Render takes the current state and the emit callback and passes both
 * straight to JobLocationView, which shows the state and sends LocationEvent values back through
 * emit. The screen exposes one route, declared in the companion object so it can be referenced
 * without an instance.
 */
package seek.base.onboarding.presentation.screen.joblocation

import androidx.compose.runtime.Composable
import app.onboarding.location.LocationEvent
import app.onboarding.location.LocationScreenState
import app.onboarding.location.NavigationCommand
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.onboarding.presentation.screen.joblocation.types.JobLocationNavigationResults

class JobLocationScreen : MviScreen<LocationScreenState, LocationEvent, NavigationCommand>() {
    val enabled: Boolean = false

    override val routes: List<NavigationRoute<*>> = listOf(jobLocationHandler)

    @Composable
    override fun Render(
        state: LocationScreenState,
        emit: (LocationEvent) -> Unit,
    ) {
        JobLocationView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): JobLocationViewModel {
        return koinViewModel(scope = scope)
    }

    companion object {
        /**
         * Named onboarding_joblocation_handler, this route takes JobLocationRouteArgs as input and
         * is typed with JobLocationNavigationResults for what it reports back;
         * NoneNavigationTransitionSet means no transition animation is applied.
         */
        val jobLocationHandler: NavigationRouteWithResults<JobLocationRouteArgs, JobLocationNavigationResults> = navigationRoute(
            "onboarding_joblocation_handler",
            JobLocationRouteArgs::class,
            JobLocationNavigationResults::class,
            NoneNavigationTransitionSet(),
        )
    }
}
