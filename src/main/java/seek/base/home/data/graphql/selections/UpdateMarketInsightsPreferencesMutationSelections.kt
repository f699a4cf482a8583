/*
 * Describes the selections of the update market insights preferences mutation. The payload
 * resolves to a success or a failure, and the failure's error resolves further to a conflict error
 * or a validation error. __typename is selected at both branching levels so each can be matched to
 * its inline fragments. The success branch and every error branch read a non-null message string,
 * and none of these messages takes a locale argument.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.UpdateMarketInsightsPreferencesError
import seek.base.graphql.data.type.UpdateMarketInsightsPreferencesPayload

public object UpdateMarketInsightsPreferencesMutationSelections {
  /**
   * The success branch carries a message of its own, not just a type name.
   */
  private val __onUpdateMarketInsightsPreferencesSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The conflict fragment repeats message, which __error already selects on the error itself. Both
   * selections of the same field merge into one value in the response.
   */
  private val __onUpdateMarketInsightsPreferencesConflictError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The validation fragment's message merges with the error-level message in the same way.
   */
  private val __onUpdateMarketInsightsPreferencesValidationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message is selected both directly on the error and inside each fragment, so it is read for any
   * error type, including one that matches neither fragment. __typename is what tells a conflict
   * from a validation error.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateMarketInsightsPreferencesConflictError",
      possibleTypes = listOf("UpdateMarketInsightsPreferencesConflictError")
    ).selections(__onUpdateMarketInsightsPreferencesConflictError).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateMarketInsightsPreferencesValidationError",
      possibleTypes = listOf("UpdateMarketInsightsPreferencesValidationError")
    ).selections(__onUpdateMarketInsightsPreferencesValidationError).build()
  )

  /**
   * error is non-null, so a failure payload always has an error to branch on.
   */
  private val __onUpdateMarketInsightsPreferencesFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = UpdateMarketInsightsPreferencesError.type.notNull()
    ).selections(__error).build()
  )

  /**
   * Payload-level __typename distinguishes success from failure, while the error-level __typename
   * in __error distinguishes the two failure kinds.
   */
  private val __updateMarketInsightsPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateMarketInsightsPreferencesSuccess",
      possibleTypes = listOf("UpdateMarketInsightsPreferencesSuccess")
    ).selections(__onUpdateMarketInsightsPreferencesSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateMarketInsightsPreferencesFailure",
      possibleTypes = listOf("UpdateMarketInsightsPreferencesFailure")
    ).selections(__onUpdateMarketInsightsPreferencesFailure).build()
  )

  /**
   * input is the only argument. The payload type is nullable, so a null result matches neither
   * fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateMarketInsightsPreferences",
      type = UpdateMarketInsightsPreferencesPayload.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()
        )).selections(__updateMarketInsightsPreferences).build()
  )
}
