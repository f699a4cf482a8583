/*
 * Describes the GraphQL object type CandidateJobMatchStrongFitInProgress and declares that it
 * implements both the CandidateJobMatchStrongFit and CreateCandidateJobMatchStrongFitResponse
 * interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchStrongFitInProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchStrongFitInProgress",
    ).
    interfaces(listOf(CandidateJobMatchStrongFit.type, CreateCandidateJobMatchStrongFitResponse.type)).build()
  }
}
