/*
 * Describes the GraphQL object type UpdatePreferredRoleTitlesSuccess as an Apollo ObjectType
 * without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdatePreferredRoleTitlesSuccess {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdatePreferredRoleTitlesSuccess").build()
  }
}
