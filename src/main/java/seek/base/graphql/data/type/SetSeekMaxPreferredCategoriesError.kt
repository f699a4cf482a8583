/*
 * Exposes an Apollo interface-type descriptor named SetSeekMaxPreferredCategoriesError, built once
 * with no fields listed.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class SetSeekMaxPreferredCategoriesError {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "SetSeekMaxPreferredCategoriesError").build()
  }
}
