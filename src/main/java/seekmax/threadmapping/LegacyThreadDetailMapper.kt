/*
 * Turns a legacy thread-detail query result into a ThreadDetail. A deleted thread throws a
 * DomainException, a missing one gives null, and a live one has its author, counts, creation label
 * and first page of comments mapped. The author's own flag and the liked flag come from the
 * personalised details and fall back to false when those are absent. Of the author's groups, only
 * expert groups are kept. Each comment edge becomes either a full comment detail or a
 * DeletedComment placeholder, and edges of neither kind are dropped.
 */
package seekmax.threadmapping

import comment.mapper.toCommentDetail
import seek.base.common.exception.DomainException
import seek.base.common.model.AlreadyDeletedError
import seek.base.common.model.ErrorReason
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.CommentsCollection
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.community.SocialData
import seek.base.seekmax.domain.model.community.thread.ThreadDetail

/**
 * A deleted thread is an error; null when the query has no thread.
 */
fun LegacyThreadDetailQuery.Data.mapThreadDetail(): ThreadDetail? {
    // The deleted check runs first, so a deleted thread raises an error instead of returning null.
    seekMaxThreadV2?.onDeletedSeekMaxThread?.let {
        throw DomainException(ErrorReason.Errored(AlreadyDeletedError("The thread has been deleted.")))
    }
    // Null when the result holds no thread, or a thread of neither known kind.
    val thread = seekMaxThreadV2?.onSeekMaxThreadV2 ?: return null
    return ThreadDetail(
        id = thread.id,
        author = Author(
            id = thread.author.id,
            isSelf = thread.personalisedDetails?.isAuthor ?: false,
            learningProfileHashCode = thread.author.learningProfileHashCode,
            learningProfile = thread.author.learningProfile?.let { LearningProfile(it.firstName, it.jobTitle) },
            groups = thread.author.groups.mapNotNull { group -> group.onSeekMaxKOLExpert?.let { SeekMaxGroup.EXPERT } },
        ),
        description = thread.description,
        socialData = SocialData.Thread(
            likes = CalreMex(thread.exactSocialData.likeCount.count, thread.exactSocialData.likeCount.label),
            comments = CalreMex(thread.exactSocialData.commentAndReplyCount.count, thread.exactSocialData.commentAndReplyCount.label),
        ),
        createdTimeAgo = thread.creationDate.shortLabel,
        comments = CommentsCollection(
            comments = thread.comments.edges.mapNotNull { edge ->
                edge.node.onSeekMaxCommentV2?.commentDetailFragmentV2?.toCommentDetail()
                    ?: edge.node.onDeletedSeekMaxComment?.let { CommentDetail.DeletedComment(it.id) }
            },
            cursor = thread.comments.pageInfo.endCursor ?: 0,
            hasNextPage = thread.comments.pageInfo.hasNextPage,
        ),
        isAuthorLikedPost = thread.personalisedDetails?.likedV3 ?: false,
    )
}
