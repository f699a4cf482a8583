/*
 * Converts the success result of the legacy create-reply mutation into a domain reply detail. It
 * copies the reply's id, content and short date label, and builds an author whose groups keep only
 * expert membership.
 */
package app.seekmax.mapping

import seek.base.seekmax.data.graphql.CreateSeekMaxReplyLegacyMutation
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.community.reply.Reply

/**
 * The author is marked as self without any check. The fragment mapper instead reads
 * personalisedDetails for this.
 */
fun CreateSeekMaxReplyLegacyMutation.OnCreateSeekMaxReplySuccess.toReplyDetail() = Reply.Detail(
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
 * Private, so within this file it serves the legacy Group type. Non-expert groups map to null and
 * are dropped.
 */
private fun toSeekMaxGroups(groups: List<CreateSeekMaxReplyLegacyMutation.Group>) = groups.mapNotNull { group ->
    when {
        group.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
        else -> null
    }
}
