/*
 * Provides a companion Apollo ObjectType descriptor named CareerFeedInsightsDateTick, without
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsightsDateTick {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsDateTick").build()
  }
}
