/*
 * Describes the GraphQL object type CandidateJobPreferencesItem, with a name only and no
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobPreferencesItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobPreferencesItem",
    ).build()
  }
}
