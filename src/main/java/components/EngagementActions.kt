package components

import seek.base.seekmax.domain.model.CalreMex

/**
 * The like button of a card or screen: the count shown (none when null), whether the viewer likes
 * it and whether it shows highlighted.
 */
data class LikeAction(
    val calreMex: CalreMex?,
    val selected: Boolean,
    val highlight: Boolean,
)

/**
 * The bookmark button: whether the viewer bookmarked it and whether it shows highlighted.
 */
data class BookmarkAction(
    val isBookmarked: Boolean,
    val highlight: Boolean,
)

/**
 * The comment button, or none where there is nothing to comment on.
 */
sealed class CommentAction {
    data object None : CommentAction()
}

/**
 * The share button: the text (with its link) it shares.
 */
sealed class ShareAction {
    data class Link(val shareText: String) : ShareAction()
}
