/*
 * Describes the GraphQL object type CandidateJobMatchStrongFitExists and declares that it
 * implements both the CandidateJobMatchStrongFit and CreateCandidateJobMatchStrongFitResponse
 * interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchStrongFitExists {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchStrongFitExists",
    ).
    interfaces(listOf(CandidateJobMatchStrongFit.type, CreateCandidateJobMatchStrongFitResponse.type)).build()
  }
}
