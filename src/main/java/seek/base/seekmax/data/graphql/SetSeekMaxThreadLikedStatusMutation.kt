/*
 * Wraps one GraphQL mutation for Apollo. The input and locale variables are written by the
 * generated variables adapter, and the generated response adapter reads the reply into Data. The
 * reply is told apart by __typename. A success member carries the thread id, its like count and
 * the viewer's liked flag. A failure member carries error messages, and the locale variable is
 * used only for those messages.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetSeekMaxThreadLikedStatusInput
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxThreadLikedStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxThreadLikedStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetSeekMaxThreadLikedStatusMutationSelections

/**
 * Sets whether the viewer likes a community thread; success gives the thread's like count and state as the server holds them.
 */
data class SetSeekMaxThreadLikedStatusMutation(
    val input: SetSeekMaxThreadLikedStatusInput,
    val locale: Any,
) : Mutation<SetSeekMaxThreadLikedStatusMutation.Data> {
    /**
     * The fixed id Apollo can send to name the operation instead of the document text. It belongs
     * with this exact OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetSeekMaxThreadLikedStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetSeekMaxThreadLikedStatusMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetSeekMaxThreadLikedStatusMutationSelections.__root)
        .build()

    /**
     * The root field is non-null here, so a parsed Data always holds a payload object. Which
     * member it is still has to be read from the nullable properties inside.
     */
    data class Data(
        val setSeekMaxThreadLikedStatus: SetSeekMaxThreadLikedStatus,
    ) : Mutation.Data

    /**
     * Both member properties are nullable. The one whose type matches __typename is set, and a
     * type outside the two listed leaves both null.
     */
    data class SetSeekMaxThreadLikedStatus(
        val __typename: String,
        val onSeekMaxThreadLikedStatusSuccess: OnSeekMaxThreadLikedStatusSuccess?,
        val onSeekMaxThreadLikedStatusFailure: OnSeekMaxThreadLikedStatusFailure?,
    )

    data class OnSeekMaxThreadLikedStatusSuccess(
        val id: String,
        val likeCount: LikeCount,
        val liked: Boolean,
    )

    /**
     * Holds the total both as an Int and as a server-supplied String. They arrive together in one
     * reply, so code that changes count locally leaves label out of step until the next reply.
     */
    data class LikeCount(
        val count: Int,
        val label: String,
    )

    data class OnSeekMaxThreadLikedStatusFailure(
        val errors: List<Error>,
    )

    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "6e4ff6ba733d0bdf32c048c931803696635028b42b3558f4f0d59ae657ae8a3f"

        const val OPERATION_NAME: String = "SetSeekMaxThreadLikedStatus"

        val OPERATION_DOCUMENT: String
            get() = "mutation SetSeekMaxThreadLikedStatus(\$input: SetSeekMaxThreadLikedStatusInput!, \$locale: Locale!) { setSeekMaxThreadLikedStatus(input: \$input) { __typename ... on SeekMaxThreadLikedStatusSuccess { id likeCount { count label } liked } ... on SeekMaxThreadLikedStatusFailure { errors { message(locale: \$locale) } } } }"
    }
}
