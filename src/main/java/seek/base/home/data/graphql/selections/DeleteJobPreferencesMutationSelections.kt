/*
 * Describes the selections of the delete job preferences mutation. deleteJobPreferences is called
 * with the input variable and returns a payload that is matched against two concrete types.
 * __typename is selected on the payload so the response can be matched to the success or the
 * failure inline fragment. Only the failure branch carries data: a localized error message.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.DeleteJobPreferencesError
import seek.base.graphql.data.type.DeleteJobPreferencesPayload
import seek.base.graphql.data.type.GraphQLString

public object DeleteJobPreferencesMutationSelections {
  /**
   * Success selects only __typename, so a successful delete yields nothing beyond its type name.
   */
  private val __onDeleteJobPreferencesSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message is non-null and takes locale, so the failure text comes back in the locale passed to
   * the mutation.
   */
  private val __error: List<CompiledSelection> = listOf(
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
   * error is non-null, so every failure payload has a message to read.
   */
  private val __onDeleteJobPreferencesFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = DeleteJobPreferencesError.type.notNull()
    ).selections(__error).build()
  )

  /**
   * possibleTypes names the concrete types each fragment matches. A payload whose __typename is
   * neither name matches no fragment, and only __typename is read for it.
   */
  private val __deleteJobPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteJobPreferencesSuccess",
      possibleTypes = listOf("DeleteJobPreferencesSuccess")
    ).selections(__onDeleteJobPreferencesSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteJobPreferencesFailure",
      possibleTypes = listOf("DeleteJobPreferencesFailure")
    ).selections(__onDeleteJobPreferencesFailure).build()
  )

  /**
   * The payload field is nullable, so a null result is distinct from a failure payload and must be
   * handled separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteJobPreferences",
      type = DeleteJobPreferencesPayload.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()
        )).selections(__deleteJobPreferences).build()
  )
}
