/*
 * GraphQL input wrapping the full list of next-role preferred locations.
 */
package seek.base.graphql.data.type

public data class PreferredLocationsInput(
    public val nextRolePreferredLocations: List<NextRolePreferredLocationInput>
)
