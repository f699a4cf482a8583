package seek.base.seekmax.presentation.screen.comment.detail

import navresult.NavigationResult

/**
 * What a comment's screen hands back to the screen that opened it: the comment it showed.
 */
data class CommentDetailResults(
    val commentId: String,
) : NavigationResult
