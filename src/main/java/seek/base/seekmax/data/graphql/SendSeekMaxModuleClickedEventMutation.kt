/*
 * Reports that a module was clicked, as a GraphQL mutation. Apollo writes zone, moduleId, session
 * and locale as variables. The document folds the first three into an inline input object, while
 * locale is used only to localise failure messages. The reply is parsed into Data and splits on
 * __typename into a success that echoes moduleId or a failure with a list of error messages.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SendSeekMaxModuleClickedEventMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SendSeekMaxModuleClickedEventMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SendSeekMaxModuleClickedEventMutationSelections

/**
 * Tells the server a module was opened from a list (the module, the zone and the viewer's session).
 */
data class SendSeekMaxModuleClickedEventMutation(
    val zone: Any,
    val moduleId: String,
    val session: String,
    val locale: Any,
) : Mutation<SendSeekMaxModuleClickedEventMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * All four variables are non-null in the document (Zone!, ID!, String!, Locale!), so each must
     * be set; zone and locale are typed Any and go through customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SendSeekMaxModuleClickedEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SendSeekMaxModuleClickedEventMutation_ResponseAdapter.Data.obj()

    /**
     * Built on the Mutation root type rather than Query, because the document is a mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SendSeekMaxModuleClickedEventMutationSelections.__root)
        .build()

    /**
     * Non-null, unlike the status queries, so a null result fails parsing instead of reaching
     * callers.
     */
    data class Data(
        val sendSeekMaxModuleClickedEvent: SendSeekMaxModuleClickedEvent,
    ) : Mutation.Data

    /**
     * The branch that is filled follows __typename; a type name other than the two selected leaves
     * both branches null.
     */
    data class SendSeekMaxModuleClickedEvent(
        val __typename: String,
        val onSendSeekMaxModuleClickedEventSuccess: OnSendSeekMaxModuleClickedEventSuccess?,
        val onSendSeekMaxModuleClickedEventFailure: OnSendSeekMaxModuleClickedEventFailure?,
    )

    data class OnSendSeekMaxModuleClickedEventSuccess(
        val moduleId: String,
    )

    data class OnSendSeekMaxModuleClickedEventFailure(
        val errors: List<Error>,
    )

    /**
     * Each message is rendered by the server with the locale variable.
     */
    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "5129f8ececbc65312242cc0f78e0fee622380de8efea0a2d8e39430382e2d5f6"

        const val OPERATION_NAME: String = "SendSeekMaxModuleClickedEvent"

        val OPERATION_DOCUMENT: String
            get() = "mutation SendSeekMaxModuleClickedEvent(\$zone: Zone!, \$moduleId: ID!, \$session: String!, \$locale: Locale!) { sendSeekMaxModuleClickedEvent(input: { zone: \$zone moduleId: \$moduleId session: \$session } ) { __typename ... on SendSeekMaxModuleClickedEventSuccess { moduleId } ... on SendSeekMaxModuleClickedEventFailure { errors { message(locale: \$locale) } } } }"
    }
}
