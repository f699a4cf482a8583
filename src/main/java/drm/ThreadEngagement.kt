package drm

import components.BookmarkAction
import components.CommentAction
import components.LikeAction
import components.ShareAction

/**
 * How viewers engage with a piece of content, as its screen offers it.
 */
sealed class ThreadEngagement {

    /**
     * The engagement buttons shown: bookmark, like, comment and share.
     */
    data class Actions(
        val bookmark: BookmarkAction,
        val like: LikeAction,
        val comment: CommentAction,
        val share: ShareAction,
    ) : ThreadEngagement()
}
