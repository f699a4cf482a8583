/*
 * Converts a GraphQL comment fragment into a domain CommentDetail.Comment. It copies the id,
 * content, short date label, and the exact like and reply counts with their labels. Personalised
 * details are optional. When they are absent, isSelf and isLiked both fall back to false.
 */
@file:JvmName("CommentDetailMapper")

package comment.mapper

import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.community.SocialData

fun CommentDetailFragmentV2.toCommentDetail(): CommentDetail {
    // Each group that matches onSeekMaxKOLExpert yields one EXPERT. Other groups become null and
    // mapNotNull drops them, so two expert groups plus one plain group give [EXPERT, EXPERT].
    fun mapGroups(groups: List<CommentDetailFragmentV2.Group>): List<SeekMaxGroup> =
        groups.mapNotNull { group -> group.onSeekMaxKOLExpert?.let { SeekMaxGroup.EXPERT } }
    return CommentDetail.Comment(
        id = id,
        author = Author(
            id = author.id,
            isSelf = personalisedDetails?.isAuthor ?: false,
            learningProfileHashCode = author.learningProfileHashCode,
            learningProfile = author.learningProfile?.let {
                // A missing author learning profile stays null rather than becoming an empty
                // LearningProfile.
                LearningProfile(
                    firstName = it.firstName,
                    jobTitle = it.jobTitle,
                )
            },
            groups = mapGroups(author.groups)
        ),
        content = content,
        creationDateLabel = creationDate.shortLabel,
        socialData = SocialData.Comment(
            likeCount = CalreMex(
                count = exactSocialData.likeCount.count,
                label = exactSocialData.likeCount.label
            ),
            replyCount = CalreMex(
                count = exactSocialData.replyCount.count,
                label = exactSocialData.replyCount.label
            ),
        ),
        isLiked = personalisedDetails?.likedV3 ?: false
    )
}
