/*
 * Declares a GraphQL object type listed as implementing the public profile education interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnverifiedPublicProfileEducation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnverifiedPublicProfileEducation"
    ).interfaces(listOf(PublicProfileEducation.type))
        .build()
  }
}
