package seekmaxparams

/**
 * A report of a community post (a thread or a comment, by [commentId]) with the reason the viewer
 * chose.
 */
data class CommentReportDelta(
    val commentId: String,
    val reason: String,
)
