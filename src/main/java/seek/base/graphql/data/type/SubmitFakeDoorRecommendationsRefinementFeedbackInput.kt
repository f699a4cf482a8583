/*
 * Carries the feedback text and country string sent as GraphQL input.
 */
package seek.base.graphql.data.type

data class SubmitFakeDoorRecommendationsRefinementFeedbackInput(
  val feedback: String,
  val country: String
)
