/*
 * Registers the report screen as an MVI screen on a single route whose arguments name the reported
 * item and its source. Koin provides ThreadReportViewModel, and Render passes its state and event
 * sink to ThreadReportView.
 */
package seek.base.seekmax.presentation.thread.report.screen

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportEvent
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportNavigationAction
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportState

/**
 * The state, event and navigation types fixed here must match those of ThreadReportViewModel.
 */
class ThreadReportScreen : MviScreen<ThreadReportState, ThreadReportEvent, ThreadReportNavigationAction>() {

    companion object {
        /**
         * The route's arguments are encoded from ThreadReportRouteArgs, i.e. the reported id and
         * its source.
         */
        val route = navigationRoute(
            "seek_max_thread_report",
            ThreadReportRouteArgs::class,
            DefaultNavigationTransitionSet()
        )
    }

    /**
     * The one route this screen answers to.
     */
    override val routes: List<NavigationRoute<ThreadReportRouteArgs>> = listOf(route)

    override val screenTrackingName: String
        /**
         * The name under which this screen's display is tracked, read during composition.
         */
        @Composable get() = "seekmax thread report"

    @Composable
    override fun Render(state: ThreadReportState, emit: (ThreadReportEvent) -> Unit) {
        ThreadReportView(state, emit)
    }

    /**
     * The type argument names the view model to build, because the return type is inferred from
     * this call.
     */
    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<ThreadReportViewModel>(scope = scope)
}
