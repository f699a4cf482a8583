/*
 * Exposes one Apollo ObjectType, CareerFeedJobWorkArrangements, built once in the companion
 * object.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobWorkArrangements {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobWorkArrangements").build()
  }
}
