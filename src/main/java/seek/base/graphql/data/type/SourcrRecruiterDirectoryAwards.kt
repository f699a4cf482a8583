package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class SourcrRecruiterDirectoryAwards {
  companion object {
    /**
     * The string must match the class name exactly, letter for letter.
     */
    val type: L_2 = L_2.a_2("SourcrRecruiterDirectoryAwards").a()
  }
}
