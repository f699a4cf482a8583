/*
 * Describes a GraphQL union whose only members are the preferred-role-titles success and failure
 * object types.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class UpdatePreferredRoleTitlesPayload {
  public companion object {
    public val type: UnionType = UnionType(
      "UpdatePreferredRoleTitlesPayload",
      UpdatePreferredRoleTitlesSuccess.type,
          UpdatePreferredRoleTitlesFailure.type,
    )
  }
}
