/*
 * Points at a thread, a comment within one, or a reply under a comment, each carrying every
 * enclosing ID.
 */
package app.thread.model

sealed class ThreadTarget {
    data class Thread(val threadId: String) : ThreadTarget()

    data class Comment(
        val threadId: String,
        val commentId: String
    ) : ThreadTarget()

    data class Reply(
        val threadId: String,
        val commentId: String,
        val replyId: String,
    ) : ThreadTarget()
}
