/*
 * Declares the GraphQL failure object type, one of the two members of the feedback payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitFakeDoorRecommendationsRefinementFeedbackFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitFakeDoorRecommendationsRefinementFeedbackFailure"
    ).build()
  }
}
