/*
 * Holds only a schema union descriptor, built without a builder.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class SetSeekMaxThreadPollStatusPayload {
  public companion object {
    public val type: UnionType = UnionType("SetSeekMaxThreadPollStatusPayload")
  }
}
