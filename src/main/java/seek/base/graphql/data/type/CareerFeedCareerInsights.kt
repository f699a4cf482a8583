/*
 * Describes the GraphQL object type CareerFeedCareerInsights and declares that it implements the
 * CareerFeedNode interface type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedCareerInsights {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CareerFeedCareerInsights",
    ).
    interfaces(listOf(CareerFeedNode.type)).build()
  }
}
