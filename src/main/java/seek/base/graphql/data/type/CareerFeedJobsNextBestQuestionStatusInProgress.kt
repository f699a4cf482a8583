/*
 * Builds an Apollo ObjectType that lists CareerFeedJobsNextBestQuestionStatus as its interface,
 * making it one of the possible status types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobsNextBestQuestionStatusInProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobsNextBestQuestionStatusInProgress")
      .interfaces(listOf(CareerFeedJobsNextBestQuestionStatus.type))
      .build()
  }
}
