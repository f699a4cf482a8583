/*
 * Wraps a single required CurrentLocation2Input under currentLocation.
 */
package seek.base.graphql.data.type


public data class UpdateCurrentLocation2Input(
  public val currentLocation: CurrentLocation2Input,
)
