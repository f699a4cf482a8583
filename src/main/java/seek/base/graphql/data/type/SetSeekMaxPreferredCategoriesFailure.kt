/*
 * Provides the Apollo object-type descriptor that serves as the failure member of the
 * preferred-categories payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SetSeekMaxPreferredCategoriesFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SetSeekMaxPreferredCategoriesFailure").build()
  }
}
