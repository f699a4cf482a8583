/*
 * Exposes an Apollo ObjectType descriptor for this GraphQL object, which declares no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6FacetsCounts {
  companion object {
    val type = ObjectType.Builder(name = "JobSearchV6FacetsCounts").build()
  }
}
