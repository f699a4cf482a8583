/*
 * Declares the GraphQL interface type that the feedback validation error object lists as its
 * interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class SubmitFakeDoorRecommendationsRefinementFeedbackError {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "SubmitFakeDoorRecommendationsRefinementFeedbackError"
    ).build()
  }
}
