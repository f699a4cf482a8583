/*
 * Carries one required string id that identifies a location in input.
 */
package seek.base.graphql.data.type

data class CareerFeedInsightsLocationInput(
  val `id`: String,
)
