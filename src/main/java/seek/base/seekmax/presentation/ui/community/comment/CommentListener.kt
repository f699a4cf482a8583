/*
 * Declares how comment UI reports taps on authors, likes, overflow menus, engagement and links to
 * whoever handles them.
 */
package seek.base.seekmax.presentation.ui.community.comment

import app.thread.model.ThreadTarget

/**
 * Callbacks for user interactions on a comment.
 **/
interface CommentListener {

    fun onAuthorClick(id: ThreadTarget)

    fun onEngagementClick()

    fun onThreadLikeToggled(isLiked: Boolean, id: String)

    /**
     * Sends the author id, the item id and a flag, computed by the caller, for whether delete
     * options apply.
     */
    fun onOverflowClick(authorId: String, showDeleteThreadAndComment: Boolean, id: String)

    fun onCommentLikeToggled(isLiked: Boolean, id: String)

    fun onLinkClick(url: String)
}
