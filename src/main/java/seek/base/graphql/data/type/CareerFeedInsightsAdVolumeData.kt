/*
 * Builds, once in the companion, an Apollo ObjectType named CareerFeedInsightsAdVolumeData.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsightsAdVolumeData {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsightsAdVolumeData").build()
  }
}
