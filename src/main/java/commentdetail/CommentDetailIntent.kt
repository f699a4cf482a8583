package commentdetail

/**
 * What the user does on a comment's screen.
 */
sealed interface CommentDetailIntent {
    /** System back: leaves the comment's screen. */
    data object NavigateBack : CommentDetailIntent

    /** The comment's reply button: opens the reply screen for it. */
    data object ReplyPressed : CommentDetailIntent
}
