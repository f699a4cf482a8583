package events

import seek.base.seekmax.presentation.model.ThreadMainMoreButtonClickSource

/**
 * What the user does on a comment of the thread view.
 */
sealed interface ThreadEvent {
    /** A comment's like button. */
    data class LikeCommentClicked(val commentId: String) : ThreadEvent

    /** A comment's show-replies button. */
    data class ShowRepliesClicked(val commentId: String) : ThreadEvent

    /** A post's more button: the actions on the thread or comment of the author. */
    data class MoreClicked(
        val moreOptionSource: ThreadMainMoreButtonClickSource,
        val authorId: String,
        val commentId: String,
    ) : ThreadEvent
}
