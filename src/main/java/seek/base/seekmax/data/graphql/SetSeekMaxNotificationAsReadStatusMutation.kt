/*
 * Wraps one GraphQL mutation for Apollo. The constructor holds its two variables, and
 * serializeVariables hands them to the generated variables adapter. adapter() parses the reply
 * into Data and the nested classes below. The reply's root field is a polymorphic result told
 * apart by __typename, with one nullable property for each possible member, so a caller reads
 * whichever of the success or failure properties is set. The locale variable reaches the server
 * only as the argument of each error's message field.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SeekMaxNotificaitonAsReadInput
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxNotificationAsReadStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxNotificationAsReadStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetSeekMaxNotificationAsReadStatusMutationSelections

/**
 * Marks one of the signed-in candidate's career hub notifications read; success gives its id.
 */
data class SetSeekMaxNotificationAsReadStatusMutation(
    val input: SeekMaxNotificaitonAsReadInput,
    val locale: Any,
) : Mutation<SetSeekMaxNotificationAsReadStatusMutation.Data> {
    /**
     * Returns the fixed operation id. Apollo can send it to name the operation in place of the
     * full text, so it is tied to this exact OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetSeekMaxNotificationAsReadStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetSeekMaxNotificationAsReadStatusMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetSeekMaxNotificationAsReadStatusMutationSelections.__root)
        .build()

    /**
     * The root field is nullable here, so a reply can parse to a null payload as well as to the
     * success or failure member.
     */
    data class Data(
        val setSeekMaxNotificationAsReadStatus: SetSeekMaxNotificationAsReadStatus?,
    ) : Mutation.Data

    /**
     * At most one of the two member properties is filled, chosen by matching __typename. Both stay
     * null if the server answers with a type other than the two in the document.
     */
    data class SetSeekMaxNotificationAsReadStatus(
        val __typename: String,
        val onSetSeekMaxNotificationAsReadStatusPayloadSuccess: OnSetSeekMaxNotificationAsReadStatusPayloadSuccess?,
        val onSetSeekMaxNotificationAsReadStatusPayloadFailure: OnSetSeekMaxNotificationAsReadStatusPayloadFailure?,
    )

    data class OnSetSeekMaxNotificationAsReadStatusPayloadSuccess(
        val notificationId: String,
    )

    data class OnSetSeekMaxNotificationAsReadStatusPayloadFailure(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "d586867254b8658804cd6a5d063a116e18d66c72f56668f30215e92bd5f4b0b3"

        const val OPERATION_NAME: String = "SetSeekMaxNotificationAsReadStatus"

        val OPERATION_DOCUMENT: String
            get() = "mutation SetSeekMaxNotificationAsReadStatus(\$input: SeekMaxNotificaitonAsReadInput!, \$locale: Locale!) { setSeekMaxNotificationAsReadStatus(input: \$input) { __typename ... on SetSeekMaxNotificationAsReadStatusPayloadSuccess { notificationId } ... on SetSeekMaxNotificationAsReadStatusPayloadFailure { errors { message(locale: \$locale) } } } }"
    }
}
