/*
 * Holds the Apollo interface type descriptor CreateCandidateJobMatchStandOutResponse, built from
 * only its schema name.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class CreateCandidateJobMatchStandOutResponse {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "CreateCandidateJobMatchStandOutResponse").build()
  }
}
