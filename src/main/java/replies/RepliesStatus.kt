package replies

/**
 * Whether a comment has replies, and how many.
 */
sealed class RepliesStatus {
    data object NoReplies : RepliesStatus()

    data class HasReplies(val count: Int, val formattedCount: String) : RepliesStatus()
}
