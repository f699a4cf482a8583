package threadmain

/**
 * What the user does on a community thread's screen.
 */
sealed interface ThreadMainEvent {
    /** The thread's like button: likes the thread, or unlikes it when the viewer liked it. */
    data object LikeThreadPressed : ThreadMainEvent

    /** The thread is reported for moderation with [reason]. */
    data class ReportThreadPressed(val reason: String) : ThreadMainEvent

    /** A comment's reply button: opens the reply screen for it. */
    data class ReplyPressed(val commentId: String) : ThreadMainEvent

    /** A comment's like button: likes the comment, or unlikes it when the viewer liked it. */
    data class LikeCommentPressed(val commentId: String) : ThreadMainEvent

    /** A comment is reported for moderation with [reason]. */
    data class ReportCommentPressed(val commentId: String, val reason: String) : ThreadMainEvent
}
