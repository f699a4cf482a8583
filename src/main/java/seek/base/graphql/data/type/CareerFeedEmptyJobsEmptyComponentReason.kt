/*
 * Describes the GraphQL object type CareerFeedEmptyJobsEmptyComponentReason and declares that it
 * implements the CareerFeedEmptyComponentReason interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedEmptyJobsEmptyComponentReason {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CareerFeedEmptyJobsEmptyComponentReason",
    ).
    interfaces(listOf(CareerFeedEmptyComponentReason.type)).build()
  }
}
