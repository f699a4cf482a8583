package seek.base.graphql.data.type

import com.apollographql.apollo3.api.G_2

class JobSearchV6FacetsCountItem {
  companion object {
    /**
     * Three facet item types list this value, so they initialize this companion first.
     */
    val type = G_2.a_2("JobSearchV6FacetsCountItem").a()
  }
}
