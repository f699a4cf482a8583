package seek.base.seekmax.presentation.screen.comment.detail

import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet

/**
 * The arguments of a comment's screen: its thread, where it was opened from, the comment, whether
 * the reply field opens, whether it scrolls to the replies, and whether from the Home tab.
 */
data class CommentDetailRouteArgs(
    val threadId: String,
    val actionOrigin: String,
    val commentId: String,
    val openReply: Boolean,
    val scrollToReplies: Boolean,
    val fromHome: Boolean,
) : RouteArgs {
    /** The route of the comment's screen carrying these arguments. */
    val navRoute: String
        get() = NavigationRoute("seek_max_comment_detail", CommentDetailRouteArgs::class, DefaultNavigationTransitionSet()).createRoute(this)
}
