/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL ShowMordorQueryV6Result object type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class ShowMordorQueryV6Result {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShowMordorQueryV6Result").build()
  }
}
