/*
 * Exposes one Apollo ObjectType descriptor for the GraphQL object type JobSearchV6SeoHierarchy.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6SeoHierarchy {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("JobSearchV6SeoHierarchy").build()
  }
}
