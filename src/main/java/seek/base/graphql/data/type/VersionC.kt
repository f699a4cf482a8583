/*
 * Describes the GraphQL object type VersionC as an Apollo ObjectType without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class VersionC {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VersionC").build()
  }
}
