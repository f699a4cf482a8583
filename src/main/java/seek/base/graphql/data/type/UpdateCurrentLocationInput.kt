/*
 * GraphQL input with a required current location; the untyped zone is omitted by default.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class UpdateCurrentLocationInput(
    public val currentLocation: LocationInput,
    public val zone: Optional<Any> = Optional.Absent
)
