/*
 * Provides the Apollo object-type descriptor that serves as the success member of
 * SetSeekMaxPreferredCategoriesPayload.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SetSeekMaxPreferredCategoriesSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SetSeekMaxPreferredCategoriesSuccess").build()
  }
}
