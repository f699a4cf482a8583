/*
 * Holds one Apollo ObjectType descriptor named CareerFeedInsights in its companion object.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedInsights {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedInsights").build()
  }
}
