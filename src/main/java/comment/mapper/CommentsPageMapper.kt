@file:JvmName("CommentsPageMapper")

package comment.mapper

import seek.base.seekmax.data.graphql.SeekMaxThreadCommentsV2Query as SeekMaxThreadCommentsQuery
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.CommentsCollection

fun SeekMaxThreadCommentsQuery.Data.toCommentsCollection(): CommentsCollection {
    // Null edges, null nodes and nodes of neither kind are skipped; no connection gives an empty
    // list. cursor takes the end cursor, or 0 without page info.
    return CommentsCollection(
        comments = seekMaxCommentsV2?.edges?.mapNotNull { commentEdge ->
            commentEdge?.let { edge ->
                edge.node?.let { commentResponse ->
                    when {
                        commentResponse.onSeekMaxCommentV2 != null ->
                            commentResponse.onSeekMaxCommentV2.commentDetailFragmentV2.toCommentDetail()

                        // Deleted comments stay in the list as id-only placeholders.
                        commentResponse.onDeletedSeekMaxComment != null ->
                            CommentDetail.DeletedComment(commentResponse.onDeletedSeekMaxComment.id)

                        else -> null
                    }
                }
            }
        }.orEmpty(),
        cursor = seekMaxCommentsV2?.pageInfo?.endCursor ?: 0,
        hasNextPage = seekMaxCommentsV2?.pageInfo?.hasNextPage ?: false
    )
}
