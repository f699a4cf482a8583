/*
 * Describes the fields the approachability mutation asks for, with __root as the only public entry
 * point. updateApproachability takes the input variable and returns a payload that is read by its
 * __typename. On success the payload holds the viewer and its approachability flag; on failure it
 * holds an error with a message.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Approachability
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.UpdateApproachabilityError
import seek.base.graphql.data.type.UpdateApproachabilityPayload

// Compiled selection sets of the approachability mutation; each list is declared above the list
// that nests it.
public object UpdateApproachabilityMutationSelections {
  /**
   * approachable is nullable, so a null from the server still parses, and readers have to treat it
   * apart from false.
   */
  private val __approachability: List<CompiledSelection> = listOf(
    CompiledField.Builder("approachable", GraphQLBoolean.type).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("approachability", Approachability.type.notNull()).selections(__approachability).build()
  )

  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * __typename lets the reader choose between the two inline fragments, whose viewer and error
   * fields are built inline instead of in named lists; a payload of any other type yields only
   * __typename.
   */
  private val __updateApproachability: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UpdateApproachabilitySuccess", listOf("UpdateApproachabilitySuccess"))
      .selections(listOf(CompiledField.Builder("viewer", Candidate.type).selections(__viewer).build())).build(),
    CompiledFragment.Builder("UpdateApproachabilityFailure", listOf("UpdateApproachabilityFailure"))
      .selections(listOf(CompiledField.Builder("error", UpdateApproachabilityError.type.notNull()).selections(__error).build())).build()
  )

  /**
   * The payload itself is nullable; only the error inside a failure and the viewer's
   * approachability are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateApproachability", UpdateApproachabilityPayload.type)
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .selections(__updateApproachability)
      .build()
  )
}
