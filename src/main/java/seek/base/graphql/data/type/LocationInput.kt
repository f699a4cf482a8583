/*
 * GraphQL input for a location id plus an optional, omittable sub-location.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class LocationInput(
    public val id: Int,
    public val subLocation: Optional<SubLocationInput> = Optional.Absent
)
