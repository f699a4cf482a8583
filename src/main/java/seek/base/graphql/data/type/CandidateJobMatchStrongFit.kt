/*
 * Declares the GraphQL interface type CandidateJobMatchStrongFit as a descriptor with a name only
 * and no parent interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class CandidateJobMatchStrongFit {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
      name = "CandidateJobMatchStrongFit",
    ).build()
  }
}
