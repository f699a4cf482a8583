package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class SubmitFakeDoorRecommendationsRefinementFeedbackUnknownError {
  companion object {
    /**
     * Reading SubmitFakeDoorRecommendationsRefinementFeedbackError.type initializes that companion
     * before this value is built.
     */
    val type =
        L_2.a_2("SubmitFakeDoorRecommendationsRefinementFeedbackUnknownError").b(listOf(SubmitFakeDoorRecommendationsRefinementFeedbackError.type)).a()
  }
}
