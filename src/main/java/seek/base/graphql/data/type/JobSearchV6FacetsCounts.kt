package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6FacetsCounts {
  companion object {
    /**
     * Only the name is passed, so no other companion is initialized from here.
     */
    val type = L_2.a_2("JobSearchV6FacetsCounts").a()
  }
}
