package communitymvi

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.extensions.navigateToSeekMax
import seek.base.seekmax.presentation.thread.main.screen.ThreadMainRouteArgs

/**
 * Where the community tab goes: a thread opens on its screen in the learning area's activity.
 */
sealed class CommunityNavigation : NavigationAction {
    data class OpenThread(val args: ThreadMainRouteArgs) : CommunityNavigation() {
        override fun navigate(navController: NavController) = navController.navigateToSeekMax(args.navRoute)
    }
}
