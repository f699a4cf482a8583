package replymodel

import seek.base.seekmax.presentation.model.AuthorState

/**
 * A reply as a comment's list shows it: who wrote it, when (as the server labels it) and its text.
 */
data class ReplyItem(
    val replyId: String,
    val user: AuthorState,
    val timestampAgo: String,
    val content: String,
)
