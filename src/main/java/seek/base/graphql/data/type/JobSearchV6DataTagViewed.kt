package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class JobSearchV6DataTagViewed {
  companion object {
    /**
     * The name is a string literal, so renaming this class leaves it unchanged.
     */
    val type = L_2.a_2("JobSearchV6DataTagViewed").b(listOf(JobSearchV6DataTag.type)).a()
  }
}
