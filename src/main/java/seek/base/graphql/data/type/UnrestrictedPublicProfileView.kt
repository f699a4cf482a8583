/*
 * Declares a GraphQL object type listed as implementing the public profile view interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnrestrictedPublicProfileView {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnrestrictedPublicProfileView"
    ).interfaces(listOf(PublicProfileView.type))
        .build()
  }
}
