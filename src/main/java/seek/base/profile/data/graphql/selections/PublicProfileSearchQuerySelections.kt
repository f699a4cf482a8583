/*
 * Describes, as Apollo compiled selections, the fields the public profile search query asks for,
 * read from __root inward. publicProfileSearch takes the input variable and returns exactMatches
 * and partialMatches, both lists of edges whose node is a search result. The node selects
 * __typename plus one inline fragment per concrete result type, so the response reader picks the
 * restricted or unrestricted field set by the type the server names. Both fragments share the home
 * location, work history and avatar lists. They differ in the digital identity list and in
 * isOwnedByLoggedInUser, which only the unrestricted fragment selects. Because label reads the
 * language variable, the operation needs language as well as input.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.PublicProfileAvatarUrls
import seek.base.graphql.data.type.PublicProfileLocation
import seek.base.graphql.data.type.PublicProfileSearchResult
import seek.base.graphql.data.type.PublicProfileSearchResultEdge
import seek.base.graphql.data.type.PublicProfileSearchResults
import seek.base.graphql.data.type.RestrictedPublicProfileDigitalIdentity
import seek.base.graphql.data.type.RestrictedPublicProfileWorkHistory
import seek.base.graphql.data.type.UnrestrictedPublicProfileDigitalIdentity

// Compiled selection sets of the public profile search query; each list is declared above the list
// that nests it.
public object PublicProfileSearchQuerySelections {
  /**
   * The label's locale argument is bound to the operation's language variable, not a literal, so
   * each request can choose its language; the same list serves both result fragments.
   */
  private val __homeLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("language")).build()))
      .build()
  )

  private val __workHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder("companyName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("roleTitle", GraphQLString.type.notNull()).build()
  )

  /**
   * The restricted fragment uses this list, which reads only whether the identity is verified and
   * no verified name.
   */
  private val __digitalIdentity: List<CompiledSelection> = listOf(
    CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The unrestricted fragment uses this list; it adds the verifiedName that __digitalIdentity
   * leaves out, so a change to the shared isVerified field has to be made in both lists.
   */
  private val __digitalIdentity1: List<CompiledSelection> = listOf(
    CompiledField.Builder("verifiedName", GraphQLString.type).build(),
    CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build()
  )

  private val __profileAvatarUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder("image512Url", GraphQLString.type).build()
  )

  private val __onRestrictedPublicProfileSearchResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("homeLocation", PublicProfileLocation.type.notNull()).selections(__homeLocation).build(),
    CompiledField.Builder("workHistories", RestrictedPublicProfileWorkHistory.type.notNull().list().notNull()).selections(__workHistories).build(),
    CompiledField.Builder("hasVerifiedCredentials", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("digitalIdentity", RestrictedPublicProfileDigitalIdentity.type).selections(__digitalIdentity).build(),
    CompiledField.Builder("profileAvatarUrls", PublicProfileAvatarUrls.type).selections(__profileAvatarUrls).build()
  )

  private val __onUnrestrictedPublicProfileSearchResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("homeLocation", PublicProfileLocation.type.notNull()).selections(__homeLocation).build(),
    CompiledField.Builder("workHistories", RestrictedPublicProfileWorkHistory.type.notNull().list().notNull()).selections(__workHistories).build(),
    CompiledField.Builder("hasVerifiedCredentials", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("digitalIdentity", UnrestrictedPublicProfileDigitalIdentity.type).selections(__digitalIdentity1).build(),
    CompiledField.Builder("profileAvatarUrls", PublicProfileAvatarUrls.type).selections(__profileAvatarUrls).build(),
    CompiledField.Builder("isOwnedByLoggedInUser", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * __typename is non-null so the reader can choose a fragment; each fragment lists one possible
   * type, so a node of any other type yields only its __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RestrictedPublicProfileSearchResult", listOf("RestrictedPublicProfileSearchResult"))
      .selections(__onRestrictedPublicProfileSearchResult).build(),
    CompiledFragment.Builder("UnrestrictedPublicProfileSearchResult", listOf("UnrestrictedPublicProfileSearchResult"))
      .selections(__onUnrestrictedPublicProfileSearchResult).build()
  )

  /**
   * exactMatches and partialMatches share this list, so both edge lists parse into the same node
   * shape and a change here affects both.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", PublicProfileSearchResult.type.notNull()).selections(__node).build()
  )

  private val __publicProfileSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder("exactMatches", PublicProfileSearchResultEdge.type.notNull().list().notNull()).selections(__edges).build(),
    CompiledField.Builder("partialMatches", PublicProfileSearchResultEdge.type.notNull().list().notNull()).selections(__edges).build()
  )

  /**
   * publicProfileSearch is not marked notNull, unlike the edge lists inside it, so the whole
   * result may come back null while each list that is present must not be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicProfileSearch", PublicProfileSearchResults.type)
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .selections(__publicProfileSearch)
      .build()
  )
}
