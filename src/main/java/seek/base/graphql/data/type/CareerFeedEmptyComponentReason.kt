/*
 * Declares the GraphQL interface type CareerFeedEmptyComponentReason as a descriptor with a name
 * only.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class CareerFeedEmptyComponentReason {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "CareerFeedEmptyComponentReason",
    ).build()
  }
}
