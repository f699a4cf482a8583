package seek.base.seekmax.presentation.ui.engagement

/**
 * What the engagement buttons report: a like pressed (at once, and the state the presses settle
 * on), a comment pressed with the comment count, a share pressed.
 */
interface EngagementCallback {
    fun onLikeAction(liked: Boolean)
    fun onLikeClick(liked: Boolean)
    fun onCommentClick(count: Int)
    fun onShareClick()
}
