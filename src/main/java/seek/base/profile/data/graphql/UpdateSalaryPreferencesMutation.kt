/*
 * Describes the UpdateSalaryPreferences mutation to Apollo. id(), document() and name() return the
 * companion constants. Variables go out through UpdateSalaryPreferencesMutation_VariablesAdapter,
 * and the reply comes back through UpdateSalaryPreferencesMutation_ResponseAdapter as Data. Data
 * nests updateSalaryPreferences, then an optional failure branch, then an Error holding a message.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdateSalaryPreferencesMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateSalaryPreferencesMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateSalaryPreferencesMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdateSalaryPreferencesMutation(val input: Any) : Mutation<UpdateSalaryPreferencesMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdateSalaryPreferences"

        /**
         * A readable label rather than a long hex id. id() returns it, and Apollo may send it in
         * place of the document, so it has to keep matching this document.
         */
        const val OPERATION_ID = "UpdateSalaryPreferences-1"

        /**
         * \$ escapes the dollar sign so $input reaches the server as a variable. error { message }
         * is asked for only on UpdateSalaryPreferencesFailure, so other result types carry only
         * __typename.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateSalaryPreferences(\$input: UpdateSalaryPreferencesInput!) { updateSalaryPreferences(input: \$input) { __typename ... on UpdateSalaryPreferencesFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdateSalaryPreferencesMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Because input is typed Any, Kotlin cannot check it against
        // UpdateSalaryPreferencesInput!. The variables adapter gets this instance unchanged.
        UpdateSalaryPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Cache root: data of the schema's Mutation type, with selections from
     * UpdateSalaryPreferencesMutationSelections. Those selections must mirror the fields in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateSalaryPreferencesMutationSelections.__root).build()

    data class Data(val updateSalaryPreferences: UpdateSalaryPreferences?) : Mutation.Data

    /**
     * onUpdateSalaryPreferencesFailure is nullable because the failure fields are selected only
     * for that one result type.
     */
    data class UpdateSalaryPreferences(val __typename: String, val onUpdateSalaryPreferencesFailure: OnUpdateSalaryPreferencesFailure?)

    data class OnUpdateSalaryPreferencesFailure(val error: Error)

    /**
     * message is non-null, so a failure object's error must carry a message string.
     */
    data class Error(val message: String)
}
