/*
 * Defines a GraphQL mutation that sends one CreateCandidateJobMatchRequestInput and models the
 * union-typed reply. The companion constants hold the operation id, name and query text that id(),
 * name() and document() return. serializeVariables writes the input through the variables adapter,
 * and adapter() decodes the reply into Data. The reply object holds __typename plus one nullable
 * property for each inline fragment in the query, so a caller checks which one is non-null to
 * learn the outcome.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CreateCandidateJobMatchRequestInput
import seek.base.jobs.data.graphql.adapter.CreateJobMatchMutation_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.CreateJobMatchMutation_VariablesAdapter
import seek.base.jobs.data.graphql.selections.CreateJobMatchMutationSelections

data class CreateJobMatchMutation(
    val input: CreateCandidateJobMatchRequestInput
) : Mutation<CreateJobMatchMutation.Data> {
    /**
     * The root result is nullable, so callers must handle a missing
     * createCandidateJobMatchRequest.
     */
    data class Data(
        val createCandidateJobMatchRequest: CreateCandidateJobMatchRequest?
    ) : Mutation.Data

    /**
     * Each on-prefixed property mirrors one inline fragment of OPERATION_DOCUMENT, and __typename
     * names the concrete type the server returned.
     */
    data class CreateCandidateJobMatchRequest(
        val __typename: String,
        val onCandidateJobMatchInProgress: OnCandidateJobMatchInProgress?,
        val onCandidateJobMatchExists: OnCandidateJobMatchExists?,
        val onCreateCandidateJobMatchAllocationExhausted: OnCreateCandidateJobMatchAllocationExhausted?,
        val onCreateCandidateJobMatchJobExpired: OnCreateCandidateJobMatchJobExpired?,
        val onCreateCandidateJobMatchNotEligible: OnCreateCandidateJobMatchNotEligible?
    )

    data class OnCandidateJobMatchInProgress(
        val trackingId: String,
        val waitForMs: Int
    )

    data class OnCandidateJobMatchExists(
        val trackingId: String,
        val createdAt: String,
        val shouldApply: Boolean,
        val shouldApplyMessage: String?,
        val summary: String,
        val recommendations: String
    )

    data class OnCreateCandidateJobMatchAllocationExhausted(
        val message: String,
        val retryAfter: Int
    )

    data class OnCreateCandidateJobMatchJobExpired(
        val message: String
    )

    data class OnCreateCandidateJobMatchNotEligible(
        val message: String,
        val qualifiers: List<String>
    )

    companion object {
        const val OPERATION_ID: String = "279c79edef0a6691db022c7acd14f9cb97e06086eca2cb0ef39447bbf624da6d"
        /**
         * A getter builds the text on each access instead of storing it, and the \$ escapes keep
         * $input as literal GraphQL variable syntax rather than Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateJobMatch(\$input: CreateCandidateJobMatchRequestInput!) { createCandidateJobMatchRequest(input: \$input) { __typename ... on CandidateJobMatchInProgress { trackingId waitForMs } ... on CandidateJobMatchExists { trackingId createdAt shouldApply shouldApplyMessage summary recommendations } ... on CreateCandidateJobMatchAllocationExhausted { message retryAfter } ... on CreateCandidateJobMatchJobExpired { message } ... on CreateCandidateJobMatchNotEligible { message qualifiers } } }"
        const val OPERATION_NAME: String = "CreateJobMatch"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The fully qualified schema Mutation type avoids a clash with the imported Apollo Mutation
     * interface, and the selections come from the generated __root tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(CreateJobMatchMutationSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = CreateJobMatchMutation_ResponseAdapter.Data.obj()

    /**
     * Passes this so the variables adapter can read the input property.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        CreateJobMatchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
