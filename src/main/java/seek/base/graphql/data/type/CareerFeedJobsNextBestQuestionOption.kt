/*
 * Defines an Apollo InterfaceType, not an ObjectType, named CareerFeedJobsNextBestQuestionOption,
 * which concrete option types can list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class CareerFeedJobsNextBestQuestionOption {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CareerFeedJobsNextBestQuestionOption").build()
  }
}
