/*
 * Defines an Apollo mutation that creates a community thread from one input object and reads back
 * the new thread or a list of errors. serializeVariables writes input and locale, and adapter()
 * parses the reply into Data. Data's non-null root holds __typename and one nullable field per
 * union member, so callers check which member was filled.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CreateSeekMaxThreadInput
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxThreadMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxThreadMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.CreateSeekMaxThreadMutationSelections

/**
 * Posts a new community thread for the viewer; success gives the thread as the server stored it.
 */
data class CreateSeekMaxThreadMutation(
    val input: CreateSeekMaxThreadInput,
    val locale: Any,
) : Mutation<CreateSeekMaxThreadMutation.Data> {
    /**
     * Apollo can send this id in place of the document text when persisted queries are enabled.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * input goes out whole as the CreateSeekMaxThreadInput! variable. locale, a custom scalar
     * typed Any, is used only for error messages.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateSeekMaxThreadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateSeekMaxThreadMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(CreateSeekMaxThreadMutationSelections.__root)
        .build()

    data class Data(
        val createSeekMaxThread: CreateSeekMaxThread,
    ) : Mutation.Data

    /**
     * __typename decides the member. CreateSeekMaxThreadSuccess fills
     * onCreateSeekMaxThreadSuccess, and CreateSeekMaxThreadFailure fills
     * onCreateSeekMaxThreadFailure, leaving the other null.
     */
    data class CreateSeekMaxThread(
        val __typename: String,
        val onCreateSeekMaxThreadSuccess: OnCreateSeekMaxThreadSuccess?,
        val onCreateSeekMaxThreadFailure: OnCreateSeekMaxThreadFailure?,
    )

    data class OnCreateSeekMaxThreadSuccess(
        val thread: Thread,
    )

    /**
     * Only id and description are selected, so any other thread data must be fetched separately.
     */
    data class Thread(
        val id: String,
        val description: String,
    )

    /**
     * errors is a list, so one failure can carry several messages. An empty list still arrives as
     * a failure member.
     */
    data class OnCreateSeekMaxThreadFailure(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "5b0d2f7c1e9a4c63a8f3d2e61b7c90f4a2d8e5c3b1f6a7d9e0c2b4a6f8d1e3c5"

        const val OPERATION_NAME: String = "CreateSeekMaxThread"

        /**
         * The \$ escapes keep the GraphQL variables out of Kotlin string templates. The thread
         * fields take no arguments, so locale affects only the error messages.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateSeekMaxThread(\$input: CreateSeekMaxThreadInput!, \$locale: Locale!) { createSeekMaxThread(input: \$input) { __typename ... on CreateSeekMaxThreadSuccess { thread { id description } } ... on CreateSeekMaxThreadFailure { errors { message(locale: \$locale) } } } }"
    }
}
