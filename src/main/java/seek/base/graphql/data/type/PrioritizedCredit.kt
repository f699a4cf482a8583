/*
 * Describes the PrioritizedCredit object type, listed as implementing the
 * PriorityApplyCandidateCredit2 interface descriptor.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PrioritizedCredit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "PrioritizedCredit").interfaces(listOf(PriorityApplyCandidateCredit2.type)).build()
  }
}
