/*
 * Provides an Apollo InterfaceType named CareerFeedJobsNextBestQuestionStatus, which the status
 * object types list as their interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class CareerFeedJobsNextBestQuestionStatus {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CareerFeedJobsNextBestQuestionStatus").build()
  }
}
