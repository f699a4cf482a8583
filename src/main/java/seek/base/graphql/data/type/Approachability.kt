/*
 * Holds the Approachability GraphQL object type, built once, with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class Approachability {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Approachability").build()
  }
}
