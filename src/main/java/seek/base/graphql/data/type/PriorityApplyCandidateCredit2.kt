/*
 * Describes the interface PriorityApplyCandidateCredit2, which the PrioritizedCredit object
 * descriptor lists as implemented.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class PriorityApplyCandidateCredit2 {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder(name = "PriorityApplyCandidateCredit2").build()
  }
}
