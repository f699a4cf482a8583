/*
 * Declares the GraphQL success object type, the first member listed in the feedback payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitFakeDoorRecommendationsRefinementFeedbackSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitFakeDoorRecommendationsRefinementFeedbackSuccess"
    ).build()
  }
}
