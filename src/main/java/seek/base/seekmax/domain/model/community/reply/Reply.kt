package seek.base.seekmax.domain.model.community.reply

import seek.base.seekmax.domain.model.Author

/**
 * A reply to a community comment.
 */
sealed interface Reply {

    /** A posted reply: its author, its text and when it was posted, as the server labels it. */
    data class Detail(
        val id: String,
        val author: Author,
        val content: String,
        val postedDate: String,
    ) : Reply
}
