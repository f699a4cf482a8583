/*
 * Declares a GraphQL object type for a message submission result, without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitSourcrMessagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitSourcrMessagePayload"
    ).build()
  }
}
