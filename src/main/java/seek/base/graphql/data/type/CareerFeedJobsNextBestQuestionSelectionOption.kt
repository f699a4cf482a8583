/*
 * Declares an Apollo ObjectType whose interface list names the
 * CareerFeedJobsNextBestQuestionOption type, so it counts as an implementation of that interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobsNextBestQuestionSelectionOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobsNextBestQuestionSelectionOption")
      .interfaces(listOf(CareerFeedJobsNextBestQuestionOption.type))
      .build()
  }
}
