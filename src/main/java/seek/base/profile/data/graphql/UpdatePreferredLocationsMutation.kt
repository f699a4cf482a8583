/*
 * Sends the UpdatePreferredLocations mutation, whose single $input variable is written by the
 * generated variables adapter. The reply is read through adapter() into Data, and only the failure
 * type has a fragment, so a success holds nothing but its __typename. id(), document() and name()
 * identify the request, and rootField() gives Apollo's normalized cache the same selection tree.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdatePreferredLocationsMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdatePreferredLocationsMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdatePreferredLocationsMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdatePreferredLocationsMutation(val input: Any) : Mutation<UpdatePreferredLocationsMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdatePreferredLocations"

        /**
         * id() returns this short fixed string unchanged.
         */
        const val OPERATION_ID = "UpdatePreferredLocations-1"

        /**
         * Each read returns the same literal; the \$ escape keeps $input in the text.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdatePreferredLocations(\$input: UpdatePreferredLocationsInput!) { updatePreferredLocations(input: \$input) { __typename ... on UpdatePreferredLocationsFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdatePreferredLocationsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes input from this instance as $input while Apollo builds the request body.
        UpdatePreferredLocationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdatePreferredLocationsMutationSelections.__root).build()

    /**
     * updatePreferredLocations is null whenever the server sends null for that field.
     */
    data class Data(val updatePreferredLocations: UpdatePreferredLocations?) : Mutation.Data

    /**
     * For example, __typename UpdatePreferredLocationsFailure fills the failure field with an
     * error message; for any other type name, that field is expected to stay null.
     */
    data class UpdatePreferredLocations(val __typename: String, val onUpdatePreferredLocationsFailure: OnUpdatePreferredLocationsFailure?)

    data class OnUpdatePreferredLocationsFailure(val error: Error)

    data class Error(val message: String)
}
