package seek.base.seekmax.presentation.screen.post.reply.screen

import navigation.template.RouteArgs

/**
 * The arguments of the reply screen: the thread and the comment of it that the reply answers.
 */
data class PostReplyRouteArgs(
    val threadId: String,
    val commentId: String,
) : RouteArgs
