package seek.base.seekmax.domain.model

/**
 * One page of a thread's comments; cursor is where the next page starts.
 */
data class CommentsCollection(
    val comments: List<CommentDetail>,
    val cursor: Int,
    val hasNextPage: Boolean,
)
