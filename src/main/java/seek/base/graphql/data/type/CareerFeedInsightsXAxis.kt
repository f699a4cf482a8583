package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents an X Axis for an 'xy' plotted insight
 */
class CareerFeedInsightsXAxis {
  companion object {
    /**
     * Keep this string equal to the schema typename, not the Kotlin name.
     */
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsXAxis").build()
  }
}
