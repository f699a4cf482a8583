package commentdetail

import androidx.navigation.NavController
import seek.base.core.presentation.compose.navigation.extensions.saveResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.comment.detail.CommentDetailResults
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyRouteArgs
import seek.base.seekmax.presentation.screen.post.reply.screen.PostReplyScreen

/**
 * Where a comment's screen goes.
 */
sealed class CommentDetailEffect : NavigationAction {

    /** Back to the screen that opened the comment, which reads [results] from its saved state. */
    data class NavigateBack(val results: CommentDetailResults) : CommentDetailEffect() {
        override fun navigate(navController: NavController) {
            navController.previousBackStackEntry?.savedStateHandle?.saveResult(CommentDetailResults::class, results)
            navController.popBackStack()
        }
    }

    /** The reply screen, to answer the comment. */
    data class OpenPostReply(val args: PostReplyRouteArgs) : CommentDetailEffect() {
        override fun navigate(navController: NavController) {
            navController.navigate(PostReplyScreen.route.createRoute(args))
        }
    }
}
