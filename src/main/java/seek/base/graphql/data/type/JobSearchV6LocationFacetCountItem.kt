package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6LocationFacetCountItem {
  companion object {
    /**
     * Reading JobSearchV6FacetsCountItem.type here initializes that companion before this value is
     * built.
     */
    val type = L_2.a_2("JobSearchV6LocationFacetCountItem").b(listOf(JobSearchV6FacetsCountItem.type)).a()
  }
}
