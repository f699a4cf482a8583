package seek.base.graphql.data.type

/**
 * Likes or unlikes a community thread for the signed-in viewer.
 */
data class SetSeekMaxThreadLikedStatusInput(
    val zone: Any,
    val threadId: String,
    val liked: Boolean,
)
