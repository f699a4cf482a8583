package seek.base.profile.data.profilevisibility

/**
 * The id of the chosen visibility option, between the domain input and the GraphQL input.
 */
data class VisibilityUpdateId(val id: String)
