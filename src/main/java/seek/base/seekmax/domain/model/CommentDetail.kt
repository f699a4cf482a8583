package seek.base.seekmax.domain.model

import seek.base.seekmax.domain.model.community.SocialData

/**
 * A comment of a community thread as the thread and comment screens list it: a live comment, or
 * the id-only place of one that was deleted.
 */
sealed class CommentDetail {

    abstract val id: String

    data class Comment(
        override val id: String,
        val author: Author,
        val content: String,
        val creationDateLabel: String,
        val socialData: SocialData.Comment,
        val isLiked: Boolean,
    ) : CommentDetail()

    data class DeletedComment(
        override val id: String,
    ) : CommentDetail()
}
