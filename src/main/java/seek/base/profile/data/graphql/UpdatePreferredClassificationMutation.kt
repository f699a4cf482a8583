/*
 * Sends the UpdatePreferredClassification mutation, which carries one $input variable and expects
 * a union-style reply. Only the failure case has a fragment, so a success carries just its
 * __typename. Apollo requests by id(), document() and name(), and uses serializeVariables to write
 * input through the generated adapter. It parses the reply with adapter() and walks rootField()
 * for its normalized cache.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdatePreferredClassificationMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdatePreferredClassificationMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdatePreferredClassificationMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdatePreferredClassificationMutation(val input: Any) : Mutation<UpdatePreferredClassificationMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdatePreferredClassification"

        /**
         * A short fixed string that id() returns as is.
         */
        const val OPERATION_ID = "UpdatePreferredClassification-1"

        /**
         * The \$ escape keeps the dollar sign literal, so the sent text names $input as a required
         * UpdatePreferredClassificationInput.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdatePreferredClassification(\$input: UpdatePreferredClassificationInput!) { updatePreferredClassification(input: \$input) { __typename ... on UpdatePreferredClassificationFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdatePreferredClassificationMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated variables adapter writes input from this instance as $input.
        UpdatePreferredClassificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdatePreferredClassificationMutationSelections.__root).build()

    /**
     * updatePreferredClassification is null whenever the server sends null for that field.
     */
    data class Data(val updatePreferredClassification: UpdatePreferredClassification?) : Mutation.Data

    /**
     * onUpdatePreferredClassificationFailure is expected to be filled only when __typename is
     * UpdatePreferredClassificationFailure; for any other type name, only __typename holds data.
     */
    data class UpdatePreferredClassification(val __typename: String, val onUpdatePreferredClassificationFailure: OnUpdatePreferredClassificationFailure?)

    data class OnUpdatePreferredClassificationFailure(val error: Error)

    /**
     * message is non-null, so a failure always carries text.
     */
    data class Error(val message: String)
}
