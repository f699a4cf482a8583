/*
 * GraphQL input pairing a preferred location id with its location type.
 */
package seek.base.graphql.data.type

public data class NextRolePreferredLocationInput(
    public val id: String,
    public val type: PreferredLocationType
)
