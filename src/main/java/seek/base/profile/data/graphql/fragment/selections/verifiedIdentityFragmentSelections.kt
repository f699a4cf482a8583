/*
 * Selects the viewer's verifiedIdentity with three nullable string fields. Because of the alias,
 * the response returns it under the key verifiedIdentityProfile.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.VerifiedIdentity

object verifiedIdentityFragmentSelections {
  private val verifiedIdentity: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("verificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("manageVerificationUrl", GraphQLString.type).build()
  )

  /**
   * Of the four arguments, source is fixed to the literal PROFILE, while languageCode, platform
   * and zone come from operation variables. The field type lacks notNull, so the whole object may
   * be null in the response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("verifiedIdentity", VerifiedIdentity.type)
      .alias("verifiedIdentityProfile")
      .arguments(
        listOf(
          CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
          CompiledArgument.Builder("platform", CompiledVariable("platform")).build(),
          CompiledArgument.Builder("source", "PROFILE").build(),
          CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
        )
      )
      .selections(verifiedIdentity)
      .build()
  )
}
