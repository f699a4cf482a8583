/*
 * Declares a GraphQL object type listed as implementing the save job preferences error interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnknownSaveJobPreferencesError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnknownSaveJobPreferencesError"
    ).interfaces(listOf(SaveJobPreferencesError.type))
        .build()
  }
}
