/*
 * Declares a GraphQL object type listed as implementing the PublicProfileEducationV2 interface
 * rather than PublicProfileEducation.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnverifiedPublicProfileEducationV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnverifiedPublicProfileEducationV2"
    ).interfaces(listOf(PublicProfileEducationV2.type))
        .build()
  }
}
