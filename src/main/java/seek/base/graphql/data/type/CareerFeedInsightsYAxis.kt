package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a Y Axis for an 'xy' plotted insight
 */
class CareerFeedInsightsYAxis {
  companion object {
    /**
     * Keep this string equal to the schema typename, not the Kotlin name.
     */
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsYAxis").build()
  }
}
