/*
 * Declares the Apollo union type whose only members are the Success and Failure object types, so a
 * payload is one of those two.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

class SetSeekMaxPreferredCategoriesPayload {
  companion object {
    val type: UnionType = UnionType("SetSeekMaxPreferredCategoriesPayload",
          SetSeekMaxPreferredCategoriesSuccess.type,
          SetSeekMaxPreferredCategoriesFailure.type
        )
  }
}
