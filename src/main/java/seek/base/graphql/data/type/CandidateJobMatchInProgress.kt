/*
 * Describes the GraphQL object type CandidateJobMatchInProgress and declares that it implements
 * both the CandidateJobMatch and CreateCandidateJobMatchResponse interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchInProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchInProgress",
    ).
    interfaces(listOf(CandidateJobMatch.type, CreateCandidateJobMatchResponse.type)).build()
  }
}
