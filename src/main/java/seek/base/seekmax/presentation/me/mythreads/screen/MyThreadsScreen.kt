/*
 * Declares the my-threads screen on the shared MVI screen base. A MyThreadsViewModel is resolved
 * from Koin in the given scope and supplies ThreadsViewState. Render hands that state and the emit
 * callback to MyThreadsView, so view actions flow back through emit. The single route carries both
 * an argument class and a results class, and is built once in the companion.
 */
package seek.base.seekmax.presentation.me.mythreads.screen

import androidx.compose.runtime.Composable
import mythreads.ThreadsNavigationEvent
import mythreads.ThreadsViewAction
import mythreads.ThreadsViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRouteWithResults
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class MyThreadsScreen : MviScreen<ThreadsViewState, ThreadsViewAction, ThreadsNavigationEvent>() {
    override val screenTrackingName: String
        @Composable
        get() = "seekmax my threads"
    /**
     * Holds the same companion route object that getRoute returns, so the list and outside callers
     * share one definition.
     */
    override val routes: List<NavigationRouteWithResults<MyThreadsRouteArgs, MyThreadsResults>> = listOf(route)

    @Composable
    override fun Render(
        state: ThreadsViewState,
        emit: (ThreadsViewAction) -> Unit,
    ) {
        MyThreadsView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MyThreadsViewModel {
        return koinViewModel(scope = scope)
    }

    companion object {
        private val route = navigationRoute(
            "seek_max_my_threads",
            MyThreadsRouteArgs::class,
            MyThreadsResults::class,
            DefaultNavigationTransitionSet(),
        )

        fun getRoute() = route
    }
}
