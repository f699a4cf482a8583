/*
 * Converts both GraphQL fragment shapes of a visibility option into the data-layer
 * ProfileVisibilityOption, and converts that into the domain model, copying id, name and
 * description unchanged.
 */
package seek.base.profile.data.profilevisibility

import seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment

fun ProfileVisibility2Fragment.ProfileVisibility2.fromProfileVisibility2Fragment(): ProfileVisibilityOption =
    ProfileVisibilityOption(
        id = id,
        name = name,
        description = description
    )

fun ProfileVisibilityOptionsFragment.ProfileVisibilityOption.fromOptionsFragment(): ProfileVisibilityOption =
    ProfileVisibilityOption(
        id = id,
        name = name,
        description = description
    )

/**
 * The domain type is fully qualified because it shares its simple name with the data-layer class
 * in this package.
 */
fun ProfileVisibilityOption.toDomainOption(): seek.base.profile.domain.model.ProfileVisibilityOption =
    seek.base.profile.domain.model.ProfileVisibilityOption(
        id = id,
        name = name,
        description = description
    )
