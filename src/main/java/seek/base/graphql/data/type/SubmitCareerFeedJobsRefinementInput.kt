/*
 * Bundles the values sent as GraphQL input when submitting career feed jobs refinements.
 */
package seek.base.graphql.data.type

data class SubmitCareerFeedJobsRefinementInput(
  val channel: CareerFeedChannel,
  val items: List<CareerFeedJobsRefinementItemInput>,
  val platform: Platform,
  val recsServiceToken: String,
  val visitorId: String,
  val zone: Any
)
