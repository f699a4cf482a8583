/*
 * Declares the GraphQL union over the feedback success and failure object types; the validation
 * error type is not a member.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

class SubmitFakeDoorRecommendationsRefinementFeedbackPayload {
  companion object {
    val type: UnionType = UnionType(
      "SubmitFakeDoorRecommendationsRefinementFeedbackPayload",
      SubmitFakeDoorRecommendationsRefinementFeedbackSuccess.type,
          SubmitFakeDoorRecommendationsRefinementFeedbackFailure.type
    )
  }
}
