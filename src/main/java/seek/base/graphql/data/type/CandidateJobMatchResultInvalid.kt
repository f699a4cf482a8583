/*
 * Describes the GraphQL object type CandidateJobMatchResultInvalid and declares that it implements
 * both CandidateJobMatch and CreateCandidateJobMatchResponse, so it can appear where either is
 * expected.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchResultInvalid {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchResultInvalid",
    ).
    interfaces(listOf(CandidateJobMatch.type, CreateCandidateJobMatchResponse.type)).build()
  }
}
