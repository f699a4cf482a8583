/*
 * Holds the UpdateApproachabilityFailure GraphQL object type, built once, with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UpdateApproachabilityFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UpdateApproachabilityFailure").build()
  }
}
