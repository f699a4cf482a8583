/*
 * Maps a reply fragment returned by queries into a domain reply detail with its author, content
 * and short date label. The author's groups are reduced to expert membership only.
 */
package app.seekmax.mapping

import seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.community.reply.Reply

fun SeekMaxReplyFragment.toReplyDetail() = Reply.Detail(
    id = id,
    author = author.let { author ->
        Author(
            id = author.id,
            isSelf = personalisedDetails?.isAuthor == true,
            learningProfileHashCode = author.learningProfileHashCode,
            learningProfile = author.learningProfile?.let { profile -> LearningProfile(profile.firstName) },
            groups = toSeekMaxGroups(author.groups),
        )
    },
    content = content,
    postedDate = creationDate.shortLabel,
)

/**
 * Public, unlike the same-named private helpers for the mutation types. Each helper takes a
 * different generated Group type, so calls resolve by overload.
 */
fun toSeekMaxGroups(groups: List<SeekMaxReplyFragment.Group>) = groups.mapNotNull { group ->
    when {
        group.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
        else -> null
    }
}
