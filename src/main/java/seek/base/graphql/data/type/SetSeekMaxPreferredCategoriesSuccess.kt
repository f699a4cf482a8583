package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

/**
 * The Success side of the payload above. Its name matches the class name.
 */
class SetSeekMaxPreferredCategoriesSuccess {
  companion object {
    val type: L_2 = L_2.a_2("SetSeekMaxPreferredCategoriesSuccess").a()
  }
}
