/*
 * Describes the GraphQL object type CandidateJobMatchStandOutResultInvalid and declares that it
 * implements both the CandidateJobMatchStandOut and CreateCandidateJobMatchStandOutResponse
 * interface types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchStandOutResultInvalid {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchStandOutResultInvalid",
    ).
    interfaces(listOf(CandidateJobMatchStandOut.type, CreateCandidateJobMatchStandOutResponse.type)).build()
  }
}
