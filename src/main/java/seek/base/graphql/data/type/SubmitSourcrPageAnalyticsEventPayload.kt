/*
 * Declares a GraphQL object type for a page analytics event submission result, without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitSourcrPageAnalyticsEventPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitSourcrPageAnalyticsEventPayload"
    ).build()
  }
}
