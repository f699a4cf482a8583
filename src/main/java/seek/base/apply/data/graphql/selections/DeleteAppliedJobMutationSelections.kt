/*
 * Describes the response shape of the deleteAppliedJob mutation: a non-null payload that is either
 * DeleteAppliedJobSuccess or DeleteAppliedJobFailure. The success branch returns the id, and the
 * failure branch returns a non-null list of errors with messages for the locale variable.
 * __typename picks the branch, and the whole request is passed in the input variable.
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
import seek.base.graphql.data.type.DeleteAppliedJobError
import seek.base.graphql.data.type.DeleteAppliedJobPayload
import seek.base.graphql.data.type.GraphQLString

public object DeleteAppliedJobMutationSelections {
  /**
   * Read only when __typename is DeleteAppliedJobSuccess. The id is non-null in that branch.
   */
  private val __onDeleteAppliedJobSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message takes the locale variable, so the error text follows the locale bound for the request.
   * This list is separate from the one in the submit selection, even though both have the same
   * content.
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
   * errors is a non-null list of non-null entries, so a failure branch yields a list, which may be
   * empty, and never null.
   */
  private val __onDeleteAppliedJobFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = DeleteAppliedJobError.type.notNull().list().notNull()
    ).selections(__errors)
        .build()
  )

  /**
   * __typename is selected ahead of the two fragments so the reader knows which one applies. Each
   * fragment matches exactly one type.
   */
  private val __deleteAppliedJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteAppliedJobSuccess",
      possibleTypes = listOf("DeleteAppliedJobSuccess")
    ).selections(__onDeleteAppliedJobSuccess)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteAppliedJobFailure",
      possibleTypes = listOf("DeleteAppliedJobFailure")
    ).selections(__onDeleteAppliedJobFailure)
        .build()
  )

  /**
   * deleteAppliedJob is non-null and takes its arguments only from the input variable. This list
   * is declared last because it refers to __deleteAppliedJob above it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteAppliedJob",
      type = DeleteAppliedJobPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )).selections(__deleteAppliedJob)
        .build()
  )
}
