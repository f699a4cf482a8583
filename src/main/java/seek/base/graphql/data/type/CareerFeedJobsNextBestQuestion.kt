/*
 * Keeps an Apollo ObjectType descriptor named CareerFeedJobsNextBestQuestion, with no interfaces,
 * in the companion object.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Jobs next best question object
 */
class CareerFeedJobsNextBestQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobsNextBestQuestion").build()
  }
}
