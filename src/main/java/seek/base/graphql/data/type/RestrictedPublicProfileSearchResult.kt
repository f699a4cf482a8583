/*
 * Holds the RestrictedPublicProfileSearchResult GraphQL object type, built once and declared to
 * implement the PublicProfileSearchResult interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class RestrictedPublicProfileSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "RestrictedPublicProfileSearchResult"
    ).interfaces(listOf(PublicProfileSearchResult.type))
        .build()
  }
}
