/*
 * Describes the response shape of the submitApplication mutation: a non-null payload that is
 * either SubmitApplicationSuccess or SubmitApplicationFailure. The success branch carries an
 * applicationId, and the failure branch carries a non-null list of errors. The input variable
 * carries the submission, and the locale variable is passed to each error message. __typename
 * decides which branch's fields are read.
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
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SubmitApplicationError
import seek.base.graphql.data.type.SubmitApplicationPayload

public object ApplySubmitApplicationMutationSelections {
  /**
   * Read only when __typename is SubmitApplicationSuccess. applicationId is non-null in that
   * branch.
   */
  private val __onSubmitApplicationSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicationId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message takes the locale variable as an argument, so the text of each error can differ by the
   * locale bound for the request.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  /**
   * errors is a non-null list with non-null entries, so by this shape a failure payload carries a
   * list, though that list may be empty.
   */
  private val __onSubmitApplicationFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = SubmitApplicationError.type.notNull().list().notNull()
    ).selections(__errors)
        .build()
  )

  /**
   * Each branch lists one possible type. __typename is selected first so that the branch can be
   * chosen before its fields are read.
   */
  private val __submitApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitApplicationSuccess",
      possibleTypes = listOf("SubmitApplicationSuccess")
    ).selections(__onSubmitApplicationSuccess)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitApplicationFailure",
      possibleTypes = listOf("SubmitApplicationFailure")
    ).selections(__onSubmitApplicationFailure)
        .build()
  )

  /**
   * The whole mutation input is passed as a single variable, unlike the linkout selection, which
   * builds its input object inline.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitApplication",
      type = SubmitApplicationPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )).selections(__submitApplication)
        .build()
  )
}
