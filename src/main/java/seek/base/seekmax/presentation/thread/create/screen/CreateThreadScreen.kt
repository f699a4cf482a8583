/*
 * Defines the create-thread screen: it pairs CreateThreadState, CreateThreadAction and
 * CreateThreadNavigationAction with one route that takes CreateThreadRouteArgs and returns
 * CreateThreadResults. The view model comes from Koin in the caller's scope. Rendering passes
 * state and the emit callback unchanged to CreateThreadView.
 */
package seek.base.seekmax.presentation.thread.create.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.NavigationResultRouteFactory
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadNavigationAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadState

class CreateThreadScreen : MviScreen<CreateThreadState, CreateThreadAction, CreateThreadNavigationAction>() {
    /**
     * Composable getter that returns a fixed label for screen tracking.
     */
    override val screenTrackingName: String @Composable get() = "seekmax create thread"

    /**
     * Exposes only the companion route, so this screen registers a single destination.
     */
    override val routes: List<NavigationRouteWithResults<CreateThreadRouteArgs, CreateThreadResults>> = listOf(route)

    @Composable
    override fun resolveViewModel(scope: Scope): CreateThreadViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: CreateThreadState, emit: (CreateThreadAction) -> Unit) {
        // The view sends its actions back through emit.
        CreateThreadView(state, emit)
    }

    companion object {
        /**
         * Created once when the class loads, with default transitions and the given base route
         * string.
         */
        val route: NavigationRouteWithResults<CreateThreadRouteArgs, CreateThreadResults> = NavigationResultRouteFactory.create(
            baseRoute = "seek_max_thread_create",
            clazz = CreateThreadRouteArgs::class,
            resultsClass = CreateThreadResults::class,
            transitionSet = DefaultNavigationTransitionSet()
        )
    }
}
