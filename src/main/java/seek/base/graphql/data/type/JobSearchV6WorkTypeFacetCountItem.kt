package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6WorkTypeFacetCountItem {
  companion object {
    /**
     * Lists JobSearchV6FacetsCountItem.type, like the classification and location facet item
     * types.
     */
    val type = L_2.a_2("JobSearchV6WorkTypeFacetCountItem").b(listOf(JobSearchV6FacetsCountItem.type)).a()
  }
}
