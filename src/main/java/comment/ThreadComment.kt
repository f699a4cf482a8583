package comment

import seek.base.seekmax.domain.model.CommentDetail

/**
 * A comment of a thread, with the id of the thread's author.
 */
data class ThreadComment(
    val authorId: String,
    val threadComment: CommentDetail,
)
