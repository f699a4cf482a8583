package legacyfeedmvi

import androidx.navigation.NavController
import feedstate.FeedEvent
import feedstate.FeedState
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs

/**
 * The older feed's state and events, under the names its component gives them.
 */
typealias LegacyFeedState = FeedState

typealias LegacyFeedEvent = FeedEvent

/**
 * Where the older feed goes: a thread opens on its screen in the learning area's activity.
 */
sealed class LegacyFeedAction : NavigationAction {
    data class OpenThread(val args: ThreadMainRouteArgs) : LegacyFeedAction() {
        override fun navigate(navController: NavController) = navController.navigateToSeekMax(args.navRoute)
    }
}
