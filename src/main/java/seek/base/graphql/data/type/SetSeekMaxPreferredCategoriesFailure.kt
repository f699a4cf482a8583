package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

/**
 * The Failure side of the payload below. Its name matches the class name.
 */
class SetSeekMaxPreferredCategoriesFailure {
  companion object {
    val type: L_2 = L_2.a_2("SetSeekMaxPreferredCategoriesFailure").a()
  }
}
