/*
 * Describes the GraphQL object type UpdatePreferredRoleTitlesFailure as an Apollo ObjectType
 * without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdatePreferredRoleTitlesFailure {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdatePreferredRoleTitlesFailure").build()
  }
}
