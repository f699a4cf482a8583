/*
 * Declares a GraphQL object type listed as implementing the public profile licence interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnverifiedPublicProfileLicence {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnverifiedPublicProfileLicence"
    ).interfaces(listOf(PublicProfileLicence.type))
        .build()
  }
}
