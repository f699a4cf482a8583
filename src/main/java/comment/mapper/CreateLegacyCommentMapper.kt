/*
 * Maps the success result of the legacy create-comment mutation into the same
 * CommentDetail.Comment shape as the newer mutation. The author is fixed as self, isLiked is
 * false, and the like and reply counts both start from a zero metric. The learning profile keeps
 * just the first name.
 */
@file:JvmName("CreateLegacyCommentMapper")

package comment.mapper

import seek.base.seekmax.data.graphql.CreateSeekMaxCommentLegacyMutation
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.community.SocialData

fun CreateSeekMaxCommentLegacyMutation.OnCreateSeekMaxCommentSuccess.toCommentDetail(): CommentDetail.Comment {
    // Groups without the onSeekMaxKOLExpert variant map to null and are filtered out. For example,
    // one expert and one ordinary group give [EXPERT].
    fun mapGroups(groups: List<CreateSeekMaxCommentLegacyMutation.Group>): List<SeekMaxGroup> = groups.mapNotNull {
        it.onSeekMaxKOLExpert?.let { SeekMaxGroup.EXPERT }
    }
    // A freshly created comment has no likes or replies yet
    val metric = CalreMex(count = 0, label = "0")
    return CommentDetail.Comment(
        id = comment.id,
        author = Author(
            id = comment.author.id,
            learningProfileHashCode = comment.author.learningProfileHashCode,
            learningProfile = comment.author.learningProfile?.let {
                // The job title is left out, so only firstName reaches the profile. A null
                // learning profile stays null.
                LearningProfile(
                    firstName = it.firstName
                )
            },
            isSelf = true,
            groups = mapGroups(comment.author.groups)
        ),
        content = comment.content,
        creationDateLabel = comment.creationDate.shortLabel,
        socialData =
            SocialData.Comment(
                likeCount = metric,
                replyCount = metric
            ),
        isLiked = false
    )
}
