/*
 * Describes the GraphQL object type CandidateJobMatchNotExists. Unlike the Exists, InProgress and
 * ResultInvalid match types, it implements only CandidateJobMatch.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class CandidateJobMatchNotExists {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "CandidateJobMatchNotExists",
    ).
    interfaces(listOf(CandidateJobMatch.type)).build()
  }
}
