/*
 * Builds the mutation that reports a comment. serializeVariables writes four variables, the
 * document places three of them in the input object, and the response adapter builds Data. Data's
 * single result is a union told apart by __typename. locale does not go into the input; it only
 * localizes the failure's title and message.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.ReportSeekMaxCommentMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.ReportSeekMaxCommentMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.ReportSeekMaxCommentMutationSelections

/**
 * Reports a community comment for moderation with the reason the viewer gave; success gives the
 * comment's id, failure the moderation's title and message in the viewer's locale.
 */
data class ReportSeekMaxCommentMutation(
    val commentId: String,
    val reason: String,
    val seekZone: Any,
    val locale: Any,
) : Mutation<ReportSeekMaxCommentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ReportSeekMaxCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ReportSeekMaxCommentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(ReportSeekMaxCommentMutationSelections.__root)
        .build()

    /**
     * reportSeekMaxComment is non-null. Every parsed reply therefore has a result, and the outcome
     * is read from its __typename.
     */
    data class Data(
        val reportSeekMaxComment: ReportSeekMaxComment,
    ) : Mutation.Data

    /**
     * Only the inline fragment matching __typename is filled, so at most one of the success and
     * failure branches is non-null. A result of any other type leaves both null.
     */
    data class ReportSeekMaxComment(
        val __typename: String,
        val onReportSeekMaxCommentSuccess: OnReportSeekMaxCommentSuccess?,
        val onReportSeekMaxCommentFailure: OnReportSeekMaxCommentFailure?,
    )

    data class OnReportSeekMaxCommentSuccess(
        val id: String,
    )

    data class OnReportSeekMaxCommentFailure(
        val errors: List<Error>,
    )

    /**
     * Each error carries its own __typename. title and message are both requested with the same
     * locale variable.
     */
    data class Error(
        val __typename: String,
        val title: String,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "097ce88a55cc9d3dfc48790ff9e1f1e7830e10baf1a11041ddceddb063453331"

        const val OPERATION_NAME: String = "ReportSeekMaxComment"

        /**
         * commentId is sent as the input's id and seekZone as its zone. The Kotlin names differ
         * from the input field names, so renaming a property means keeping this mapping in step.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ReportSeekMaxComment(\$commentId: ID!, \$reason: String!, \$seekZone: Zone!, \$locale: Locale!) { reportSeekMaxComment(input: { id: \$commentId reason: \$reason zone: \$seekZone }) { __typename ... on ReportSeekMaxCommentSuccess { id } ... on ReportSeekMaxCommentFailure { errors { __typename title(locale: \$locale) message(locale: \$locale) } } } }"
    }
}
