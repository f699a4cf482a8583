package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6DataTagSeen {
  companion object {
    /**
     * Reading JobSearchV6DataTag.type here initializes that companion before this value is built.
     */
    val type = L_2.a_2("JobSearchV6DataTagSeen").b(listOf(JobSearchV6DataTag.type)).a()
  }
}
