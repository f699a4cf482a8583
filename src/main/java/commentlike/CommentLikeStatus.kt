package commentlike

/**
 * A community comment's like state as the server holds it.
 */
data class CommentLikeStatus(
    val commentId: String,
    val likeCount: Int,
    val likeLabel: String,
    val isLiked: Boolean,
)
