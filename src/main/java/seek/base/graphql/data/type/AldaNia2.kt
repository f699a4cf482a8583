/*
 * Describes the GraphQL object type named ProfileInsights2 as an Apollo descriptor.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class AldaNia2 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ProfileInsights2").build()
  }
}
