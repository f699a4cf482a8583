/*
 * Keeps a single Apollo ObjectType descriptor, CareerFeedInsightsDataPoint, in the companion
 * object.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsightsDataPoint {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsDataPoint").build()
  }
}
