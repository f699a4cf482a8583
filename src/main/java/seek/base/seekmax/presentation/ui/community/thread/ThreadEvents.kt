/*
 * Declares the callbacks a thread screen raises for selection, retry, errors, poll votes, comment
 * count changes, like and bookmark toggles, and sharing.
 */
package seek.base.seekmax.presentation.ui.community.thread

import app.thread.model.ThreadTarget

internal interface ThreadEvents {

    fun onThreadSelected(id: ThreadTarget)

    fun onRetry()

    fun onError(throwable: Throwable, message: String)

    fun onPollOptionSelected(pollId: String, optionId: String, optionTitle: String)

    fun onCommentsCountChanged(commentsCount: Int)

    fun onLikeStateChanged(isLiked: Boolean)

    fun onShareClicked()

    fun onBookmarkStateChanged(isLiked: Boolean)
}
