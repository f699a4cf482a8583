package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6ResultListedDateSortModeValue {
  companion object {
    /**
     * Lists JobSearchV6ResultSortMode.type, the same entry as the keyword relevance sort type.
     */
    val type = L_2.a_2("JobSearchV6ResultListedDateSortModeValue").b(listOf(JobSearchV6ResultSortMode.type)).a()
  }
}
