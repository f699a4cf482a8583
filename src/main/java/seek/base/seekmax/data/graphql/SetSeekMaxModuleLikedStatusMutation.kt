/*
 * Sets whether the viewer likes a module, sent as a GraphQL mutation. serializeVariables writes
 * the input object and locale, and locale is used only for failure messages. The reply parses into
 * Data and splits on __typename: a success carries moduleThreadId, the like count with its label,
 * and liked, while a failure carries error messages.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetSeekMaxModuleLikedStatusInput
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxModuleLikedStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetSeekMaxModuleLikedStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetSeekMaxModuleLikedStatusMutationSelections

/**
 * Sets whether the viewer likes a module; success gives the module's like count and state as the server holds them.
 */
data class SetSeekMaxModuleLikedStatusMutation(
    val input: SetSeekMaxModuleLikedStatusInput,
    val locale: Any,
) : Mutation<SetSeekMaxModuleLikedStatusMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * input and locale are both non-null in the document; locale is typed Any and goes through
     * customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetSeekMaxModuleLikedStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetSeekMaxModuleLikedStatusMutation_ResponseAdapter.Data.obj()

    /**
     * Uses the Mutation root type because the document is a mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetSeekMaxModuleLikedStatusMutationSelections.__root)
        .build()

    data class Data(
        val setSeekMaxModuleLikedStatus: SetSeekMaxModuleLikedStatus,
    ) : Mutation.Data

    /**
     * At most one branch is filled, the one whose type matches __typename; for example,
     * SeekMaxModuleLikedStatusSuccess fills only the success branch, and an unselected type name
     * leaves both null.
     */
    data class SetSeekMaxModuleLikedStatus(
        val __typename: String,
        val onSeekMaxModuleLikedStatusSuccess: OnSeekMaxModuleLikedStatusSuccess?,
        val onSeekMaxModuleLikedStatusFailure: OnSeekMaxModuleLikedStatusFailure?,
    )

    /**
     * The item is named by moduleThreadId rather than by an id field as in the comment mutation;
     * all three fields are non-null, so a partial success fails parsing.
     */
    data class OnSeekMaxModuleLikedStatusSuccess(
        val moduleThreadId: String,
        val likeCount: LikeCount,
        val liked: Boolean,
    )

    /**
     * A separate type from the comment mutation's LikeCount even though the fields match, so
     * values of one can't be passed as the other.
     */
    data class LikeCount(
        val count: Int,
        val label: String,
    )

    data class OnSeekMaxModuleLikedStatusFailure(
        val errors: List<Error>,
    )

    /**
     * Each message is localised by the server with the locale variable.
     */
    data class Error(
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "669e906aa7ab19e437e56d50f1dadad16cd2767ce04f0d48893d1b4d760a5798"

        const val OPERATION_NAME: String = "SetSeekMaxModuleLikedStatus"

        /**
         * Keep this text in step with the data classes, response adapter, selections and
         * OPERATION_ID.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetSeekMaxModuleLikedStatus(\$input: SetSeekMaxModuleLikedStatusInput!, \$locale: Locale!) { setSeekMaxModuleLikedStatus(input: \$input) { __typename ... on SeekMaxModuleLikedStatusSuccess { moduleThreadId likeCount { count label } liked } ... on SeekMaxModuleLikedStatusFailure { errors { message(locale: \$locale) } } } }"
    }
}
