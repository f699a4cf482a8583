package seek.base.seekmax.domain.model.community.reply

/**
 * A page of a comment's replies: [totalCount] is the comment's reply count, [lastCursor] where the
 * next page starts and [hasNext] whether there is one.
 */
data class RepliesCollection(
    val replies: List<Reply.Detail>,
    val totalCount: Int,
    val lastCursor: Int,
    val hasNext: Boolean,
)
