package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6DataTagUnseen {
  companion object {
    /**
     * Lists JobSearchV6DataTag.type, the same entry every JobSearchV6DataTag type here passes.
     */
    val type = L_2.a_2("JobSearchV6DataTagUnseen").b(listOf(JobSearchV6DataTag.type)).a()
  }
}
