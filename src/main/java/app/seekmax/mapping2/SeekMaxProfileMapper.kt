/*
 * Maps the SeekMax profile GraphQL data to the domain profile, returning null when no profile is
 * present.
 */
package app.seekmax.mapping2

import seek.base.seekmax.data.graphql.SeekMaxProfileQuery
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.SeekMaxProfile

fun SeekMaxProfileQuery.Data.toDomain(): SeekMaxProfile? {
    // An absent profile yields null rather than an empty profile.
    val profile = this.seekMaxProfileV2 ?: return null
    return SeekMaxProfile(
        learningProfileId = profile.learningProfileId,
        seekMaxProfileHashcode = profile.learningProfileHashCode,
        groups = profile.groups.toExpertGroups()
    )
}

// Only expert groups are mapped; any other group type is dropped.
fun List<SeekMaxProfileQuery.Group>.toExpertGroups(): List<SeekMaxGroup> {
    return this.mapNotNull {
        when {
            // A group is mapped only when its expert fragment is non-null, so three groups with
            // one such fragment give a one-element list.
            it.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
            else -> null
        }
    }
}
