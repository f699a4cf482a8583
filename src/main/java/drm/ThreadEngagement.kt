package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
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

    /**
     * A thread's engagement on its own screen: whether the viewer saved it, and its share link.
     */
    @Parcelize
    data class ThreadEngagementState(
        val isThreadSaved: Boolean,
        val shareLink: String?,
    ) : ThreadEngagement(), Parcelable
}
