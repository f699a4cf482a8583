package engagement

import seek.base.seekmax.domain.model.CalreMex

/**
 * The engagement a piece of content offers: its like, comment and share buttons.
 */
data class EngagementState(
    val like: LikeState,
    val comment: CommentState,
    val share: ShareState,
)

sealed interface LikeState {
    /** The like button: whether the viewer liked it, the state shown until the server answers, the count. */
    data class Available(val isLiked: Boolean, val likedOverride: Boolean, val metric: CalreMex) : LikeState
}

sealed interface CommentState {
    /** The comment button with the comment count. */
    data class Available(val metric: CalreMex) : CommentState
}

sealed interface ShareState {
    /** The share button and the text it shares. */
    data class Available(val shareText: String) : ShareState
}
