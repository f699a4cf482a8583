/*
 * Declares a GraphQL object type listed as implementing the delete job preferences error
 * interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnknownDeleteJobPreferencesError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnknownDeleteJobPreferencesError"
    ).interfaces(listOf(DeleteJobPreferencesError.type))
        .build()
  }
}
