package threadmain

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyRouteArgs
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyScreen
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportRouteArgs
import seek.base.seekmax.presentation.thread.report.screen.ThreadReportScreen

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

    /** The report screen, to report the thread or one of its comments. */
    data class OpenThreadReport(val args: ThreadReportRouteArgs) : ThreadMainAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(ThreadReportScreen.route.createRoute(args))
        }
    }
}
