/*
 * Converts the success result of the create-reply mutation into a domain reply detail. It mirrors
 * the legacy mapper but reads this mutation's own generated types.
 */
package app.seekmax.mapping

import seek.base.seekmax.data.graphql.CreateSeekMaxReplyMutation
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.community.reply.Reply

/**
 * The author is marked as self without a check, because the reply comes from this create
 * mutation's success result.
 */
fun CreateSeekMaxReplyMutation.OnCreateSeekMaxReplySuccess.toReplyDetail() = Reply.Detail(
    id = reply.id,
    author = reply.author.let { author ->
        Author(
            id = author.id,
            isSelf = true,
            learningProfileHashCode = author.learningProfileHashCode,
            learningProfile = author.learningProfile?.let { profile -> LearningProfile(profile.firstName) },
            groups = toSeekMaxGroups(author.groups),
        )
    },
    content = reply.content,
    postedDate = reply.creationDate.shortLabel,
)

/**
 * mapNotNull drops non-expert groups, so an empty list or one with no expert group yields an empty
 * group list.
 */
private fun toSeekMaxGroups(groups: List<CreateSeekMaxReplyMutation.Group>) = groups.mapNotNull { group ->
    when {
        group.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
        else -> null
    }
}
