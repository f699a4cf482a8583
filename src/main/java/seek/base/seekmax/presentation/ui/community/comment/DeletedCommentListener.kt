package seek.base.seekmax.presentation.ui.community.comment

/**
 * Callbacks for user interactions on a deleted comment.
 */
interface DeletedCommentListener {
    /**
     * The only callback a deleted comment offers, fired by its zero-count engagement action.
     */
    fun onEngagementClick()
}
