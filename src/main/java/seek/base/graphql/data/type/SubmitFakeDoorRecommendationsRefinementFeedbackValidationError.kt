/*
 * Declares a GraphQL object type implementing the feedback error interface; it is not a member of
 * the payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitFakeDoorRecommendationsRefinementFeedbackValidationError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitFakeDoorRecommendationsRefinementFeedbackValidationError"
    ).interfaces(listOf(SubmitFakeDoorRecommendationsRefinementFeedbackError.type))
        .build()
  }
}
