/*
 * Wraps one required uri string that identifies a role in input.
 */
package seek.base.graphql.data.type

data class CareerFeedInsightsRoleInput(
  val uri: String,
)
