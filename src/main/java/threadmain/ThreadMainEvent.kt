package threadmain

/**
 * What the user does on a community thread's screen.
 */
sealed interface ThreadMainEvent {
    /** The thread's like button: likes the thread, or unlikes it when the viewer liked it. */
    data object LikeThreadPressed : ThreadMainEvent

    /** The thread's report button: opens the report screen for the thread. */
    data object ReportThreadPressed : ThreadMainEvent

    /** A comment's reply button: opens the reply screen for it. */
    data class ReplyPressed(val commentId: String) : ThreadMainEvent

    /** A comment's like button: likes the comment, or unlikes it when the viewer liked it. */
    data class LikeCommentPressed(val commentId: String) : ThreadMainEvent

    /** A comment's report button: opens the report screen for the comment. */
    data class ReportCommentPressed(val commentId: String) : ThreadMainEvent
}
