/*
 * Defines a GraphQL mutation that sends a list of job preference inputs with a locale and
 * describes the typed shape of its reply. The Apollo runtime reads id(), name() and document() to
 * identify the operation. It calls serializeVariables to write the variables and uses adapter() to
 * decode the response into Data. The nullable success and failure fields mirror the two inline
 * fragments in the document.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import seek.base.graphql.data.type.SaveJobPreferencesInput
import seek.base.home.data.graphql.adapter.SaveJobPreferencesMutation_ResponseAdapter
import seek.base.home.data.graphql.adapter.SaveJobPreferencesMutation_VariablesAdapter
import seek.base.home.data.graphql.selections.SaveJobPreferencesMutationSelections

data class SaveJobPreferencesMutation(
    val input: List<SaveJobPreferencesInput>,
    val locale: Any,
) : Mutation<SaveJobPreferencesMutation.Data> {

    data class Data(
        val saveJobPreferences: SaveJobPreferences?,
    ) : Mutation.Data

    data class SaveJobPreferences(
        val __typename: String,
        val onSaveJobPreferencesSuccess: OnSaveJobPreferencesSuccess?,
        val onSaveJobPreferencesFailure: OnSaveJobPreferencesFailure?,
    )

    data class OnSaveJobPreferencesSuccess(
        val __typename: String,
    )

    data class OnSaveJobPreferencesFailure(
        val error: Error,
    )

    data class Error(
        val message: String,
    )

    companion object {
        /**
         * Returned by id().
         */
        const val OPERATION_ID: String = "b6bd2357c13ebcfd1c9d14f1a51450ea5aadf3964e92a598af2c8eee7be54af3"

        val OPERATION_DOCUMENT: String
            get() = "mutation SaveJobPreferences(\$input: [SaveJobPreferencesInput!]!, \$locale: Locale!) { saveJobPreferences(input: \$input) { __typename ... on SaveJobPreferencesSuccess { __typename } ... on SaveJobPreferencesFailure { error { message(locale: \$locale) } } } }"

        const val OPERATION_NAME: String = "SaveJobPreferences"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writing the input and locale variables is left to the generated variables adapter.
        SaveJobPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = SaveJobPreferencesMutation_ResponseAdapter.Data.obj()

    /**
     * Builds the selection tree under the Mutation root type from the generated selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SaveJobPreferencesMutationSelections.__root)
        .build()
}
