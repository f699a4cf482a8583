/*
 * Exposes the GraphQL union descriptor ReportSeekMaxCommentPayload, built from its name alone.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class ReportSeekMaxCommentPayload {
  public companion object {
    public val type: UnionType = UnionType("ReportSeekMaxCommentPayload")
  }
}
