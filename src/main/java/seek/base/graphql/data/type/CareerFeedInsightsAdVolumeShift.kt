/*
 * Exposes a companion-held Apollo ObjectType descriptor named CareerFeedInsightsAdVolumeShift,
 * with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsightsAdVolumeShift {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsAdVolumeShift").build()
  }
}
