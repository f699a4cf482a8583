/*
 * Declares a GraphQL object type for a public profile digital identity, without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class UnrestrictedPublicProfileDigitalIdentity {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "UnrestrictedPublicProfileDigitalIdentity"
    ).build()
  }
}
