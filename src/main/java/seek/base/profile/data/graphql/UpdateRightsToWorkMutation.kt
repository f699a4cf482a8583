/*
 * Describes the UpdateRightsToWork mutation to Apollo. id(), document() and name() return the
 * companion constants. UpdateRightsToWorkMutation_VariablesAdapter writes the input, and
 * UpdateRightsToWorkMutation_ResponseAdapter reads the reply into Data. The reply nests from
 * updateRightsToWork to an optional failure branch and then to error.message.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdateRightsToWorkMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateRightsToWorkMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateRightsToWorkMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdateRightsToWorkMutation(val input: Any) : Mutation<UpdateRightsToWorkMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdateRightsToWork"

        /**
         * A fixed label rather than a long hex id. id() returns it, and Apollo may send it in
         * place of the document, so it has to keep naming this exact document.
         */
        const val OPERATION_ID = "UpdateRightsToWork-1"

        /**
         * \$ keeps a literal dollar sign, so $input stays a GraphQL variable. The document selects
         * error { message } only for UpdateRightsToWorkFailure, so any other result type comes
         * back with just __typename.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateRightsToWork(\$input: UpdateRightsToWorkInput!) { updateRightsToWork(input: \$input) { __typename ... on UpdateRightsToWorkFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdateRightsToWorkMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Kotlin does not check input against the document's UpdateRightsToWorkInput! declaration,
        // because the property is typed Any. The variables adapter receives this instance as it
        // is.
        UpdateRightsToWorkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Cache root: a data field of the schema's Mutation type. Its selections come from
     * UpdateRightsToWorkMutationSelections and must list the same fields OPERATION_DOCUMENT asks
     * for.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateRightsToWorkMutationSelections.__root).build()

    data class Data(val updateRightsToWork: UpdateRightsToWork?) : Mutation.Data

    /**
     * onUpdateRightsToWorkFailure is nullable because its fields exist in the reply only when the
     * result is of the failure type.
     */
    data class UpdateRightsToWork(val __typename: String, val onUpdateRightsToWorkFailure: OnUpdateRightsToWorkFailure?)

    data class OnUpdateRightsToWorkFailure(val error: Error)

    data class Error(val message: String)
}
