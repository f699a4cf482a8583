/*
 * Exposes an Apollo ObjectType descriptor for this GraphQL object, which is registered as
 * implementing the JobSearchV6FacetsCountItem interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV6ClassificationFacetCountItem {
  companion object {
    val type = ObjectType.Builder(name = "JobSearchV6ClassificationFacetCountItem").interfaces(listOf(JobSearchV6FacetsCountItem.type)).build()
  }
}
