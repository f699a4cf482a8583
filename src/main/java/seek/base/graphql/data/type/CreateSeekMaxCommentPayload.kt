/*
 * Declares the schema union CreateSeekMaxCommentPayload by name, listing no member types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class CreateSeekMaxCommentPayload {
  public companion object {
    public val type: UnionType = UnionType("CreateSeekMaxCommentPayload")
  }
}
