/*
 * Builds the mutation that reports a thread. serializeVariables writes id, reason, zone and
 * locale, and the first three become fields of the input object. The response adapter builds Data,
 * whose single result is a success-or-failure union selected by __typename. locale only localizes
 * the error title and message on failure.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.ReportSeekMaxThreadMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.ReportSeekMaxThreadMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.ReportSeekMaxThreadMutationSelections

/**
 * Reports a community thread for moderation with the reason the viewer gave; success gives the
 * thread's id, failure the moderation's title and message in the viewer's locale.
 */
data class ReportSeekMaxThreadMutation(
    val id: String,
    val reason: String,
    val zone: Any,
    val locale: Any,
) : Mutation<ReportSeekMaxThreadMutation.Data> {
    /**
     * id() returns the operation identifier, not the thread id. The property id and the function
     * id() are separate members that share a name.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ReportSeekMaxThreadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ReportSeekMaxThreadMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(ReportSeekMaxThreadMutationSelections.__root)
        .build()

    /**
     * reportSeekMaxThread is non-null, so every parsed reply carries a result to inspect.
     */
    data class Data(
        val reportSeekMaxThread: ReportSeekMaxThread,
    ) : Mutation.Data

    /**
     * At most one branch is non-null: the one whose type matches __typename. Any other result type
     * leaves both null.
     */
    data class ReportSeekMaxThread(
        val __typename: String,
        val onReportSeekMaxThreadSuccess: OnReportSeekMaxThreadSuccess?,
        val onReportSeekMaxThreadFailure: OnReportSeekMaxThreadFailure?,
    )

    data class OnReportSeekMaxThreadSuccess(
        val id: String,
    )

    data class OnReportSeekMaxThreadFailure(
        val errors: List<Error>,
    )

    /**
     * title and message are both localized with the locale variable, and each error keeps its own
     * __typename.
     */
    data class Error(
        val __typename: String,
        val title: String,
        val message: String,
    )

    companion object {
        const val OPERATION_ID: String = "8496fd283bfb2b645bdbeb756a2f50dc521068c14e4ac9cb7a7a9f7c8d02176e"

        const val OPERATION_NAME: String = "ReportSeekMaxThread"

        /**
         * Unlike the comment report, the variable names here match the input field names one for
         * one.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ReportSeekMaxThread(\$id: ID!, \$reason: String!, \$zone: Zone!, \$locale: Locale!) { reportSeekMaxThread(input: { id: \$id reason: \$reason zone: \$zone }) { __typename ... on ReportSeekMaxThreadSuccess { id } ... on ReportSeekMaxThreadFailure { errors { __typename title(locale: \$locale) message(locale: \$locale) } } } }"
    }
}
