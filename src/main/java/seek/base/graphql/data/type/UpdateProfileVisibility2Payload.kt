/*
 * Describes a GraphQL union whose only members are the UpdateProfileVisibility2 success and
 * failure object types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class UpdateProfileVisibility2Payload {
  public companion object {
    public val type: UnionType = UnionType(
      "UpdateProfileVisibility2Payload",
      UpdateProfileVisibility2Success.type,
          UpdateProfileVisibility2Failure.type,
    )
  }
}
