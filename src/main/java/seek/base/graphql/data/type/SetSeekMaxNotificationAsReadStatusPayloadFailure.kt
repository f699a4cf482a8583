/*
 * Exposes the Apollo ObjectType descriptor for this GraphQL failure payload, built once with the
 * companion.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SetSeekMaxNotificationAsReadStatusPayloadFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SetSeekMaxNotificationAsReadStatusPayloadFailure").build()
  }
}
