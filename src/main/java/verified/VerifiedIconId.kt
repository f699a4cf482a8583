package verified

/**
 * Where a pressed verified icon sits: on a thread, on one of its comments, or on a reply to one.
 */
sealed class VerifiedIconId {
    abstract val threadId: String

    data class ThreadOnly(override val threadId: String) : VerifiedIconId()

    data class ThreadComment(override val threadId: String, val commentId: String) : VerifiedIconId()

    data class ThreadReply(override val threadId: String, val commentId: String, val replyId: String) : VerifiedIconId()
}
