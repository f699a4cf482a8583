/*
 * Sends a module progress update as a GraphQL mutation. The caller builds a
 * SeekMaxModuleProgressInput, and serializeVariables writes it as the single input object along
 * with locale. The reply is parsed into Data and splits on __typename into a success carrying an
 * id or a failure carrying error messages in that locale.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SeekMaxModuleProgressInput
import seek.base.seekmax.data.graphql.adapter.SendSeekMaxModuleProgressMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SendSeekMaxModuleProgressMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SendSeekMaxModuleProgressMutationSelections

/**
 * Saves where the viewer is in a module's video (the position to resume from, in seconds).
 */
data class SendSeekMaxModuleProgressMutation(
    val input: SeekMaxModuleProgressInput,
    val locale: Any,
) : Mutation<SendSeekMaxModuleProgressMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document hands input whole to sendSeekMaxModuleProgress; locale feeds only the error
     * messages. Both variables are non-null there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SendSeekMaxModuleProgressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SendSeekMaxModuleProgressMutation_ResponseAdapter.Data.obj()

    /**
     * Uses the Mutation root type, matching the mutation document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SendSeekMaxModuleProgressMutationSelections.__root)
        .build()

    data class Data(
        val sendSeekMaxModuleProgress: SendSeekMaxModuleProgress,
    ) : Mutation.Data

    /**
     * At most one branch is filled, chosen by __typename; for example,
     * SeekMaxModuleProgressFailure fills only onSeekMaxModuleProgressFailure, and an unselected
     * type name leaves both null.
     */
    data class SendSeekMaxModuleProgress(
        val __typename: String,
        val onSeekMaxModuleProgressSuccess: OnSeekMaxModuleProgressSuccess?,
        val onSeekMaxModuleProgressFailure: OnSeekMaxModuleProgressFailure?,
    )

    data class OnSeekMaxModuleProgressSuccess(
        val id: String,
    )

    /**
     * errors is a non-null list, and each message is localised by the server with the locale
     * variable.
     */
    data class OnSeekMaxModuleProgressFailure(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "c54c7281113a55e98ed3c0dc17db98d3a5da78db1e3a9d888838c86980e1e48e"

        const val OPERATION_NAME: String = "SendSeekMaxModuleProgress"

        /**
         * Changing this text needs matching updates to the data classes, response adapter,
         * selections and OPERATION_ID.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SendSeekMaxModuleProgress(\$input: SeekMaxModuleProgressInput!, \$locale: Locale!) { sendSeekMaxModuleProgress(input: \$input) { __typename ... on SeekMaxModuleProgressSuccess { id } ... on SeekMaxModuleProgressFailure { errors { message(locale: \$locale) } } } }"
    }
}
