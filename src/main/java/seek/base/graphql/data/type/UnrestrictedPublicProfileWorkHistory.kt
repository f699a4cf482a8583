/*
 * Declares a GraphQL object type for public profile work history, without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnrestrictedPublicProfileWorkHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnrestrictedPublicProfileWorkHistory"
    ).build()
  }
}
