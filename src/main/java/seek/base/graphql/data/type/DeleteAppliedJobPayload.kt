/*
 * Declares the schema union DeleteAppliedJobPayload by name, with no members listed.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class DeleteAppliedJobPayload {
  public companion object {
    public val type: UnionType = UnionType("DeleteAppliedJobPayload")
  }
}
