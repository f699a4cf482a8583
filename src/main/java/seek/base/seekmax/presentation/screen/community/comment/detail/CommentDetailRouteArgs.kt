/*
 * Carries the id of the comment that the comment detail route opens.
 */
package seek.base.seekmax.presentation.screen.community.comment.detail

import navigation.template.RouteArgs

data class CommentDetailRouteArgs(
    val commentId: String,
) : RouteArgs
