/*
 * Describes the selections of the save job preferences mutation, which mirrors the delete mutation
 * in shape. saveJobPreferences takes the input variable, and its payload's __typename picks
 * between a success fragment and a failure fragment. Only the failure fragment reaches further, to
 * a non-null error whose message is localized with the locale variable.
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
import seek.base.graphql.data.type.SaveJobPreferencesError
import seek.base.graphql.data.type.SaveJobPreferencesPayload

public object SaveJobPreferencesMutationSelections {
  /**
   * The success branch asks for nothing but __typename; matching this fragment is the whole signal
   * that the save worked.
   */
  private val __onSaveJobPreferencesSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * message is the only field read from the error. It takes locale and is non-null.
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
   * A non-null error means a payload typed SaveJobPreferencesFailure always includes its error
   * object.
   */
  private val __onSaveJobPreferencesFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = SaveJobPreferencesError.type.notNull()
    ).selections(__error).build()
  )

  /**
   * __typename is selected outside both fragments, so it is present whichever branch matches and
   * can be used to tell success from failure.
   */
  private val __saveJobPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveJobPreferencesSuccess",
      possibleTypes = listOf("SaveJobPreferencesSuccess")
    ).selections(__onSaveJobPreferencesSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "SaveJobPreferencesFailure",
      possibleTypes = listOf("SaveJobPreferencesFailure")
    ).selections(__onSaveJobPreferencesFailure).build()
  )

  /**
   * input is the only argument. The nullable payload type means the result can also be null, which
   * falls into neither fragment.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveJobPreferences",
      type = SaveJobPreferencesPayload.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()
        )).selections(__saveJobPreferences).build()
  )
}
