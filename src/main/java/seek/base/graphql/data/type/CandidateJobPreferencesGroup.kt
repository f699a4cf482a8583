/*
 * Describes the GraphQL object type CandidateJobPreferencesGroup, which is built with a name only
 * and implements no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobPreferencesGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobPreferencesGroup",
    ).build()
  }
}
