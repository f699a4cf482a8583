package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6DataTagTopApplicant {
  companion object {
    /**
     * The string literal must be edited by hand if this class is renamed.
     */
    val type = L_2.a_2("JobSearchV6DataTagTopApplicant").b(listOf(JobSearchV6DataTag.type)).a()
  }
}
