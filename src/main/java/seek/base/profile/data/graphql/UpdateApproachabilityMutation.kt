/*
 * Carries one UpdateApproachabilityInput as the $input variable and maps the reply into nested
 * data classes. Data.updateApproachability holds __typename plus one field per inline fragment.
 * Viewer and Approachability sit under the success fragment, and Error sits under the failure
 * fragment. Apollo writes the variables with serializeVariables, parses the reply with adapter(),
 * and walks rootField() for its normalized cache.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateApproachabilityInput
import seek.base.profile.data.graphql.adapter.UpdateApproachabilityMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdateApproachabilityMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdateApproachabilityMutationSelections

/**
 * Sets whether employers may approach the candidate; a success carries the candidate's new
 * setting, a failure its message.
 */
data class UpdateApproachabilityMutation(val input: UpdateApproachabilityInput) : Mutation<UpdateApproachabilityMutation.Data> {
    companion object {
        /**
         * Returned by id() and kept beside the document text below, so the two must be changed
         * together.
         */
        const val OPERATION_ID = "8f3d2c1b0a9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a2f1e0d9c8b7a6f5e4d3c"

        /**
         * Each read returns the same literal; the \$ escape keeps a literal dollar sign, so the
         * text sent holds $input.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateApproachability(\$input: UpdateApproachabilityInput!) { updateApproachability(input: \$input) { __typename ... on UpdateApproachabilitySuccess { viewer { approachability { approachable } } } ... on UpdateApproachabilityFailure { error { message } } } }"

        const val OPERATION_NAME = "UpdateApproachability"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * obj() lets the generated Data adapter read the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> = UpdateApproachabilityMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateApproachabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
            .selections(UpdateApproachabilityMutationSelections.__root).build()

    data class Data(val updateApproachability: UpdateApproachability?) : Mutation.Data

    /**
     * Only the fragment whose type matches __typename is expected to be filled. For example,
     * __typename UpdateApproachabilityFailure leaves onUpdateApproachabilitySuccess null and puts
     * the message in onUpdateApproachabilityFailure.error.
     */
    data class UpdateApproachability(
        val __typename: String,
        val onUpdateApproachabilitySuccess: OnUpdateApproachabilitySuccess?,
        val onUpdateApproachabilityFailure: OnUpdateApproachabilityFailure?,
    )

    /**
     * viewer may be null even on a success, so the new setting is not guaranteed to be present.
     */
    data class OnUpdateApproachabilitySuccess(val viewer: Viewer?)

    data class Viewer(val approachability: Approachability)

    /**
     * approachable is nullable, so readers must handle null as a third case, apart from true and
     * false.
     */
    data class Approachability(val approachable: Boolean?)

    data class OnUpdateApproachabilityFailure(val error: Error)

    data class Error(val message: String)
}
