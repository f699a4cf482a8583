/*
 * Holds one Apollo ObjectType descriptor, CareerFeedJobsNextBestQuestionResult, built in the
 * companion.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobsNextBestQuestionResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobsNextBestQuestionResult").build()
  }
}
