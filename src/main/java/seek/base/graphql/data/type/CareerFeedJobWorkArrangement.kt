/*
 * Holds a companion Apollo ObjectType descriptor named CareerFeedJobWorkArrangement, with no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CareerFeedJobWorkArrangement {
  companion object {
    val type: ObjectType = ObjectType.Builder("CareerFeedJobWorkArrangement").build()
  }
}
