/*
 * Describes the cover-letter generation mutation: generateCoverLetter receives the input variable
 * and returns a non-null payload whose __typename selects either the success fragment, giving a
 * uri, or the failure fragment, giving localized error messages.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GenerateCoverLetterError
import seek.base.graphql.data.type.GenerateCoverLetterPayload
import seek.base.graphql.data.type.GraphQLString

public object WrittenCoverLetterMutationSelections {
  /**
   * A success result carries only a non-null uri.
   */
  private val __onGenerateCoverLetterSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each error message is localized through the locale variable.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("locale",CompiledVariable("locale")).build())).build()
  )

  /**
   * A failure holds a non-null list of non-null errors, which may still be empty.
   */
  private val __onGenerateCoverLetterFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = GenerateCoverLetterError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * __typename decides the branch; a payload typed as neither GenerateCoverLetterSuccess nor
   * GenerateCoverLetterFailure yields only __typename, with neither uri nor errors.
   */
  private val __generateCoverLetter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GenerateCoverLetterSuccess",
      possibleTypes = listOf("GenerateCoverLetterSuccess")
    ).selections(__onGenerateCoverLetterSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "GenerateCoverLetterFailure",
      possibleTypes = listOf("GenerateCoverLetterFailure")
    ).selections(__onGenerateCoverLetterFailure).build()
  )

  /**
   * The single mutation field passes the whole input variable as its input argument, and its
   * payload type is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateCoverLetter",
      type = GenerateCoverLetterPayload.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input",CompiledVariable("input")).build())).selections(__generateCoverLetter).build()
  )
}
