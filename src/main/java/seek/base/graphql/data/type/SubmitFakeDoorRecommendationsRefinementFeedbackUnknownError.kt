/*
 * Exposes an Apollo ObjectType descriptor for this GraphQL error object, which is registered as
 * implementing the SubmitFakeDoorRecommendationsRefinementFeedbackError interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitFakeDoorRecommendationsRefinementFeedbackUnknownError {
  companion object {
    val type =
        ObjectType.Builder(name = "SubmitFakeDoorRecommendationsRefinementFeedbackUnknownError").interfaces(listOf(SubmitFakeDoorRecommendationsRefinementFeedbackError.type)).build()
  }
}
