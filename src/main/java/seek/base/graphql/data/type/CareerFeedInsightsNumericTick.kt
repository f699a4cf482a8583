/*
 * Builds, once in the companion, an Apollo ObjectType named CareerFeedInsightsNumericTick.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsightsNumericTick {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsNumericTick").build()
  }
}
