/*
 * Models a GraphQL fragment result as plain data classes: a list of profile visibility options,
 * each with an id, name, description and four nullable type-specific members.
 */
package seek.base.profile.data.graphql.fragment

data class ProfileVisibilityOptionsFragment(
    val profileVisibilityOptions: List<ProfileVisibilityOption>
) {
    /**
     * Each On… class carries only __typename, so a non-null instance on an option serves as a
     * marker of that option's concrete type.
     */
    data class OnHiddenVisibilityOption(
        val __typename: String
    )

    data class OnLimitedVisibilityOption(
        val __typename: String
    )

    data class OnPublicVisibilityOption(
        val __typename: String
    )

    data class OnStandardVisibilityOption(
        val __typename: String
    )

    data class ProfileVisibilityOption(
        val __typename: String,
        val id: String,
        val name: String,
        val description: String,
        val onPublicVisibilityOption: OnPublicVisibilityOption?,
        val onStandardVisibilityOption: OnStandardVisibilityOption?,
        val onLimitedVisibilityOption: OnLimitedVisibilityOption?,
        val onHiddenVisibilityOption: OnHiddenVisibilityOption?
    )
}
