/*
 * Describes the GraphQL object type CandidateJobMatchExists for Apollo and declares that it
 * implements both the CandidateJobMatch and CreateCandidateJobMatchResponse interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchExists {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchExists",
    ).
    interfaces(listOf(CandidateJobMatch.type, CreateCandidateJobMatchResponse.type)).build()
  }
}
