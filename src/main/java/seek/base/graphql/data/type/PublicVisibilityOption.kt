/*
 * Builds the Apollo ObjectType for the GraphQL type PublicVisibilityOption, registering
 * ProfileVisibilityOption's type as the interface it implements.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType
import kotlin.collections.listOf

class PublicVisibilityOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicVisibilityOption")
        .interfaces(listOf(ProfileVisibilityOption.type))
        .build()
  }
}
