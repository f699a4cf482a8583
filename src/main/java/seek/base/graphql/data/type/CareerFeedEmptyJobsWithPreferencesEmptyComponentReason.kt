/*
 * Describes the GraphQL object type CareerFeedEmptyJobsWithPreferencesEmptyComponentReason and
 * declares that it implements the CareerFeedEmptyComponentReason interface type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedEmptyJobsWithPreferencesEmptyComponentReason {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CareerFeedEmptyJobsWithPreferencesEmptyComponentReason",
    ).
    interfaces(listOf(CareerFeedEmptyComponentReason.type)).build()
  }
}
