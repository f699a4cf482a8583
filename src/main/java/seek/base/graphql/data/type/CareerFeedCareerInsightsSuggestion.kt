/*
 * Describes the GraphQL object type CareerFeedCareerInsightsSuggestion, which has a name only and
 * implements no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedCareerInsightsSuggestion {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CareerFeedCareerInsightsSuggestion",
    ).build()
  }
}
