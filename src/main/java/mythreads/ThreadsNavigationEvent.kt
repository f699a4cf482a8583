/*
 * Navigation actions for the my-threads screen, each a singleton that drives the given
 * NavController itself: one goes back, the other opens thread creation.
 */
package mythreads

import androidx.navigation.NavController
import app.renrelin.analytics.AnalyticsScreen
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen

sealed class ThreadsNavigationEvent : NavigationAction {

    data object CloseMyThreads : ThreadsNavigationEvent() {

        override fun navigate(navController: NavController) {
            // Leaves my threads through the shared navigateBack helper.
            navController.navigateBack()
        }
    }

    data object OpenCreateThread : ThreadsNavigationEvent() {

        override fun navigate(navController: NavController) {
            // Builds the create-thread route with the MyThreadAskAQuestion tracking value as its
            // argument.
            val destination = CreateThreadScreen.route.createRoute(
                CreateThreadRouteArgs.fromTrackingId(
                    AnalyticsScreen.MyThreadAskAQuestion.trackingValue
                )
            )
            navController.navigate(destination)
        }
    }
}
