package commentlike

/**
 * A like or unlike ([liked]) of a community comment.
 */
data class CommentLikeParam(
    val commentId: String,
    val liked: Boolean,
)
