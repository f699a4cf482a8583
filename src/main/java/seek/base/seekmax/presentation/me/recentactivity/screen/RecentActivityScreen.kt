/*
 * Registers the recent activity screen. It sets up one route and a tracking name, gets a
 * RecentActivityViewModel from Koin in the given scope, and draws RecentActivityView with whatever
 * state and emit the base class passes.
 */
package seek.base.seekmax.presentation.me.recentactivity.screen

import androidx.compose.runtime.Composable
import notifications.mvi.NavigationEffect
import notifications.mvi.NotificationsAction
import notifications.mvi.NotificationsState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The candidate's recent activity: their career hub notifications, newest first; one opens what its
 * link names and is then read.
 */
internal class RecentActivityScreen : MviScreen<NotificationsState, NotificationsAction, NavigationEffect>() {
    companion object {
        /**
         * Built once in the companion, so every instance shares one route; its args type is
         * RecentActivityRouteArgs.
         */
        val route = navigationRoute(
            "seek_max_recent_activity",
            RecentActivityRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )
    }

    override val routes = listOf(route)

    @Composable
    override fun Render(state: NotificationsState, emit: (NotificationsAction) -> Unit) {
        RecentActivityView(state = state, emit = emit)
    }

    override val screenTrackingName: String
        @Composable get() = "seekmax recent activity"

    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<RecentActivityViewModel>(scope = scope)
}
