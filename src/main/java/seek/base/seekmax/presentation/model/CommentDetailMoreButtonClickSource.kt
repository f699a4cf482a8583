package seek.base.seekmax.presentation.model

/**
 * What a comment's screen offers a report of: the comment itself or one of its replies.
 */
enum class CommentDetailMoreButtonClickSource {
    Comment,
    Reply,
}
