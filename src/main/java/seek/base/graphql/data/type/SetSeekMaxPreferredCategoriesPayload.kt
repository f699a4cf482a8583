package seek.base.graphql.data.type

import com.apollographql.apollo3.api.T_2

class SetSeekMaxPreferredCategoriesPayload {
  companion object {
    /**
     * Lists the Success and Failure types, so both companions are initialised before this value.
     */
    val type: T_2 = T_2("SetSeekMaxPreferredCategoriesPayload",
          SetSeekMaxPreferredCategoriesSuccess.type,
          SetSeekMaxPreferredCategoriesFailure.type
        )
  }
}
