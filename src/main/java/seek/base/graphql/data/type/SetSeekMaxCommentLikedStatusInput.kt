package seek.base.graphql.data.type

/**
 * Likes or unlikes a community comment for the signed-in viewer.
 */
data class SetSeekMaxCommentLikedStatusInput(
    val zone: Any,
    val commentId: String,
    val liked: Boolean,
)
