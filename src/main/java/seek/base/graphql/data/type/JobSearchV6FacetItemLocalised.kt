/*
 * Exposes a single Apollo ObjectType descriptor that names the GraphQL type
 * JobSearchV6FacetItemLocalised.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6FacetItemLocalised {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("JobSearchV6FacetItemLocalised").build()
  }
}
