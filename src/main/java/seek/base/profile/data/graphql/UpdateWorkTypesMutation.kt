/*
 * Describes the UpdateWorkTypes mutation to Apollo. id(), document() and name() return the
 * companion constants. UpdateWorkTypesMutation_VariablesAdapter writes the input, and
 * UpdateWorkTypesMutation_ResponseAdapter parses the reply into Data. Data nests updateWorkTypes,
 * an optional failure branch and an Error holding its message.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdateWorkTypesMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateWorkTypesMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateWorkTypesMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdateWorkTypesMutation(val input: Any) : Mutation<UpdateWorkTypesMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdateWorkTypes"

        /**
         * A readable label rather than a long hex id. id() returns it for Apollo to send in place
         * of the document, so it has to keep naming this document.
         */
        const val OPERATION_ID = "UpdateWorkTypes-1"

        /**
         * \$ keeps the dollar sign literal so $input stays a variable. The failure's error {
         * message } is selected only on UpdateWorkTypesFailure, and other types bring back only
         * __typename.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateWorkTypes(\$input: UpdateWorkTypesInput!) { updateWorkTypes(input: \$input) { __typename ... on UpdateWorkTypesFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdateWorkTypesMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // input is typed Any, so nothing at compile time ties it to UpdateWorkTypesInput!. The
        // variables adapter receives this instance as it is.
        UpdateWorkTypesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Cache root: data of the schema's Mutation type, with selections from
     * UpdateWorkTypesMutationSelections, which must match OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateWorkTypesMutationSelections.__root).build()

    data class Data(val updateWorkTypes: UpdateWorkTypes?) : Mutation.Data

    /**
     * onUpdateWorkTypesFailure is nullable because its fields arrive only when the result is an
     * UpdateWorkTypesFailure.
     */
    data class UpdateWorkTypes(val __typename: String, val onUpdateWorkTypesFailure: OnUpdateWorkTypesFailure?)

    data class OnUpdateWorkTypesFailure(val error: Error)

    data class Error(val message: String)
}
