/*
 * Holds the Apollo ObjectType descriptor for the Sourcr GraphQL object type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class Sourcr {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Sourcr").build()
  }
}
