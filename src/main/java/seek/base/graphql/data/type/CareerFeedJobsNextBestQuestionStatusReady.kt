/*
 * Declares the Ready status as an Apollo ObjectType that implements the
 * CareerFeedJobsNextBestQuestionStatus interface type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobsNextBestQuestionStatusReady {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobsNextBestQuestionStatusReady")
      .interfaces(listOf(CareerFeedJobsNextBestQuestionStatus.type))
      .build()
  }
}
