/*
 * Describes what the work types mutation reads back: updateWorkTypes takes the input variable, and
 * its result is read by __typename with one inline fragment for the failure type, whose error
 * message is the only detail selected. A result of any other type yields only __typename, which
 * NextRoleRepository treats as success when the result is present.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

// Compiled selection sets of UpdateWorkTypes.
public object UpdateWorkTypesMutationSelections {
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  private val __updateWorkTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UpdateWorkTypesFailure", listOf("UpdateWorkTypesFailure"))
      .selections(listOf(CompiledField.Builder("error", GraphQLString.type.notNull()).selections(__error).build())).build()
  )

  /**
   * The input argument is bound to the operation's input variable, so the mutation has to supply a
   * value under that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateWorkTypes", GraphQLString.type)
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .selections(__updateWorkTypes)
      .build()
  )
}
