package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

/**
 * Built once when the companion loads. The name string matches the class name, so rename both
 * together.
 */
class SeekMaxModuleResults {
  companion object {
    val type: L_2 = L_2.a_2("SeekMaxModuleResults").a()
  }
}
