package model

/**
 * A module's like state as the server holds it after a change.
 */
data class LikedStatus(
    val moduleThreadId: String,
    val likeCount: Int,
    val likeLabel: String,
    val isLiked: Boolean,
)
