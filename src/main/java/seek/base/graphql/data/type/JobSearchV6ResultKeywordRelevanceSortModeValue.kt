package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6ResultKeywordRelevanceSortModeValue {
  companion object {
    /**
     * Reading JobSearchV6ResultSortMode.type here initializes that companion before this value is
     * built.
     */
    val type = L_2.a_2("JobSearchV6ResultKeywordRelevanceSortModeValue").b(listOf(JobSearchV6ResultSortMode.type)).a()
  }
}
