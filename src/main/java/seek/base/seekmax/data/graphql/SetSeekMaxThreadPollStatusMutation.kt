/*
 * Wraps one GraphQL mutation for Apollo that sends a poll choice for a thread and parses the
 * reply. Variables go out through the generated variables adapter. The reply's root field is
 * always present in Data and is split by __typename. A success member echoes pollId and optionId
 * with the resulting voted flag. A failure member holds error messages, which are requested in the
 * locale variable.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetSeekMaxThreadPollStatusInput
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxThreadPollStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxThreadPollStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetSeekMaxThreadPollStatusMutationSelections

/**
 * Votes (or takes back a vote) for an option of a community thread's poll; success gives the poll, option and vote as the server holds them.
 */
data class SetSeekMaxThreadPollStatusMutation(
    val input: SetSeekMaxThreadPollStatusInput,
    val locale: Any,
) : Mutation<SetSeekMaxThreadPollStatusMutation.Data> {
    /**
     * The fixed id Apollo can send in place of the document text. It is tied to this exact
     * OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetSeekMaxThreadPollStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetSeekMaxThreadPollStatusMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetSeekMaxThreadPollStatusMutationSelections.__root)
        .build()

    data class Data(
        val setSeekMaxThreadPollStatus: SetSeekMaxThreadPollStatus,
    ) : Mutation.Data

    /**
     * Both member properties are nullable. The one matching __typename is filled, and both are
     * null for any other type name.
     */
    data class SetSeekMaxThreadPollStatus(
        val __typename: String,
        val onSeekMaxThreadPollStatusSuccess: OnSeekMaxThreadPollStatusSuccess?,
        val onSeekMaxThreadPollStatusFailure: OnSeekMaxThreadPollStatusFailure?,
    )

    /**
     * voted reports the state after the call, so a client can overwrite its local poll state from
     * this reply. For example, voted false for optionId means no vote is now held for that option.
     */
    data class OnSeekMaxThreadPollStatusSuccess(
        val pollId: String,
        val optionId: String,
        val voted: Boolean,
    )

    data class OnSeekMaxThreadPollStatusFailure(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "c6292a91fd02beeefe391aec3ab373738f18a3227eeabeb1723617087204710a"

        const val OPERATION_NAME: String = "SetSeekMaxThreadPollStatus"

        val OPERATION_DOCUMENT: String
            get() = "mutation SetSeekMaxThreadPollStatus(\$input: SetSeekMaxThreadPollStatusInput!, \$locale: Locale!) { setSeekMaxThreadPollStatus(input: \$input) { __typename ... on SeekMaxThreadPollStatusSuccess { pollId optionId voted } ... on SeekMaxThreadPollStatusFailure { errors { message(locale: \$locale) } } } }"
    }
}
