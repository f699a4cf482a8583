/*
 * Describes the GraphQL object type CandidateJobMatchStandOutInProgress and declares that it
 * implements both the CandidateJobMatchStandOut and CreateCandidateJobMatchStandOutResponse
 * interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchStandOutInProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchStandOutInProgress",
    ).
    interfaces(listOf(CandidateJobMatchStandOut.type, CreateCandidateJobMatchStandOutResponse.type)).build()
  }
}
