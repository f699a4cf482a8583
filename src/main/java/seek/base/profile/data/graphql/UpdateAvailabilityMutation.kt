/*
 * Sends the UpdateAvailability mutation with one $input variable and parses the reply into Data.
 * Only the failure branch has a fragment, so a success carries nothing but its __typename. Apollo
 * takes id(), document() and name() for the request and calls serializeVariables to write input.
 * It then decodes the reply with adapter() and walks rootField() for its normalized cache.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdateAvailabilityMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateAvailabilityMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateAvailabilityMutationSelections

/**
 * Saves one of the next role's preferences; the result's __typename tells a success from a
 * failure (whose message it carries). input is typed Any because its JSON is built by the caller.
 */
data class UpdateAvailabilityMutation(val input: Any) : Mutation<UpdateAvailabilityMutation.Data> {
    companion object {
        const val OPERATION_NAME = "UpdateAvailability"

        /**
         * A short fixed string, unlike the long identifiers used by the other operations here;
         * id() returns it unchanged.
         */
        const val OPERATION_ID = "UpdateAvailability-1"

        /**
         * The \$ escape keeps the dollar sign literal, so the document declares $input as a
         * required UpdateAvailabilityInput.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateAvailability(\$input: UpdateAvailabilityInput!) { updateAvailability(input: \$input) { __typename ... on UpdateAvailabilityFailure { error { message } } } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = UpdateAvailabilityMutation_ResponseAdapter.Data.obj()

    /**
     * The generated variables adapter writes input from this instance as the $input variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateAvailabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateAvailabilityMutationSelections.__root).build()

    /**
     * updateAvailability is null whenever the server sends null for that field.
     */
    data class Data(val updateAvailability: UpdateAvailability?) : Mutation.Data

    /**
     * For a success, __typename is the only data. For example, a reply naming
     * UpdateAvailabilityFailure fills onUpdateAvailabilityFailure, whose error holds the message.
     */
    data class UpdateAvailability(val __typename: String, val onUpdateAvailabilityFailure: OnUpdateAvailabilityFailure?)

    data class OnUpdateAvailabilityFailure(val error: Error)

    data class Error(val message: String)
}
