/*
 * Sets whether the viewer likes a comment, sent as a GraphQL mutation. serializeVariables writes
 * the input object and locale, and locale reaches only the failure branch's messages. The reply
 * parses into Data and splits on __typename: a success carries the comment id, its like count with
 * a display label, and liked, while a failure carries error messages.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetSeekMaxCommentLikedStatusInput
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxCommentLikedStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxCommentLikedStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetSeekMaxCommentLikedStatusMutationSelections

/**
 * Sets whether the viewer likes a community comment; success gives the comment's like count and state as the server holds them.
 */
data class SetSeekMaxCommentLikedStatusMutation(
    val input: SetSeekMaxCommentLikedStatusInput,
    val locale: Any,
) : Mutation<SetSeekMaxCommentLikedStatusMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are non-null in the document; locale is typed Any and is written through
     * customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetSeekMaxCommentLikedStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetSeekMaxCommentLikedStatusMutation_ResponseAdapter.Data.obj()

    /**
     * Built on the Mutation root type to match the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetSeekMaxCommentLikedStatusMutationSelections.__root)
        .build()

    data class Data(
        val setSeekMaxCommentLikedStatus: SetSeekMaxCommentLikedStatus,
    ) : Mutation.Data

    /**
     * Only the branch matching __typename can be non-null; for example,
     * SeekMaxCommentLikedStatusFailure gives a null success branch and a filled failure branch,
     * and an unselected type name leaves both null.
     */
    data class SetSeekMaxCommentLikedStatus(
        val __typename: String,
        val onSeekMaxCommentLikedStatusSuccess: OnSeekMaxCommentLikedStatusSuccess?,
        val onSeekMaxCommentLikedStatusFailure: OnSeekMaxCommentLikedStatusFailure?,
    )

    /**
     * Every field is non-null, so a success missing id, likeCount or liked fails parsing.
     */
    data class OnSeekMaxCommentLikedStatusSuccess(
        val id: String,
        val likeCount: LikeCount,
        val liked: Boolean,
    )

    /**
     * count is the number and label is a ready-made string from the server. This LikeCount is its
     * own type, distinct from the one in SetSeekMaxModuleLikedStatusMutation despite having the
     * same fields.
     */
    data class LikeCount(
        val count: Int,
        val label: String,
    )

    data class OnSeekMaxCommentLikedStatusFailure(
        val errors: List<Error>,
    )

    /**
     * Each message is rendered by the server in the locale variable.
     */
    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "d19b3c9f253972d6c79927b5bc38b0fdc80e8b72cdb98701b8ff8c2cb01c13e5"

        const val OPERATION_NAME: String = "SetSeekMaxCommentLikedStatus"

        /**
         * Any change to this text needs matching data classes, response adapter, selections and
         * OPERATION_ID.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetSeekMaxCommentLikedStatus(\$input: SetSeekMaxCommentLikedStatusInput!, \$locale: Locale!) { setSeekMaxCommentLikedStatus(input: \$input) { __typename ... on SeekMaxCommentLikedStatusSuccess { id likeCount { count label } liked } ... on SeekMaxCommentLikedStatusFailure { errors { message(locale: \$locale) } } } }"
    }
}
