package seek.base.graphql.data.type

import com.apollographql.apollo3.api.G_2

/**
 * The name string matches the class name. Built once and shared.
 */
class SetSeekMaxPreferredCategoriesError {
  companion object {
    val type: G_2 = G_2.a_2("SetSeekMaxPreferredCategoriesError").a()
  }
}
