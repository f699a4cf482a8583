package threadmain

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyRouteArgs
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyScreen

/**
 * Where a community thread's screen goes.
 */
sealed class ThreadMainAction : NavigationAction {

    /** The reply screen, to answer a comment of the thread. */
    data class OpenPostReply(val args: PostReplyRouteArgs) : ThreadMainAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(PostReplyScreen.route.createRoute(args))
        }
    }
}
