package comments

import replies.RepliesStatus
import seek.base.seekmax.domain.model.CalreMex

/**
 * A comment of a thread as the thread view shows it: its author, text and date, and the likes and
 * replies it has.
 */
data class CommentState(
    val id: String,
    val author: Author,
    val content: String,
    val date: String,
    val reaction: Reaction,
) {
    /** Who wrote the comment: their picture, name and job title. */
    data class Author(
        val id: String,
        val info: String,
        val jobTitle: String?,
        val imageUrl: String?,
        val imageBase64: String?,
    )

    /** The comment's likes, whether the viewer liked it, and its replies. */
    data class Reaction(
        val likeCount: CalreMex,
        val isLiked: Boolean,
        val repliesStatus: RepliesStatus,
    )
}
