/*
 * Sets whether the viewer follows a group, sent as a GraphQL mutation with one input object. input
 * is the only variable; no locale is declared because no error text is selected. The reply parses
 * into Data, where only the success type is spelled out, so any other __typename leaves the
 * success branch null with nothing more to explain it.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetAldaRelGroupFollowedStatusInput
import seek.base.seekmax.data.graphql.adapter.SetAldaRelGroupFollowedStatusMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SetAldaRelGroupFollowedStatusMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SetAldaRelGroupFollowedStatusMutationSelections

/**
 * Follows or unfollows a community group; success gives the group's follow state as the server holds it.
 */
data class SetAldaRelGroupFollowedStatusMutation(
    val input: SetAldaRelGroupFollowedStatusInput,
) : Mutation<SetAldaRelGroupFollowedStatusMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes input as the sole variable, declared SetAldaRelGroupFollowedStatusInput! in the
     * document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SetAldaRelGroupFollowedStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SetAldaRelGroupFollowedStatusMutation_ResponseAdapter.Data.obj()

    /**
     * Mutation root type, since the document is a mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(SetAldaRelGroupFollowedStatusMutationSelections.__root)
        .build()

    data class Data(
        val setAldaRelGroupFollowedStatus: SetAldaRelGroupFollowedStatus,
    ) : Mutation.Data

    /**
     * There is one branch: __typename SetAldaRelGroupFollowedStatusSuccess fills it, and any other
     * type name gives null, which is the only way callers can tell that the request did not
     * succeed.
     */
    data class SetAldaRelGroupFollowedStatus(
        val __typename: String,
        val onSetAldaRelGroupFollowedStatusSuccess: OnSetAldaRelGroupFollowedStatusSuccess?,
    )

    /**
     * All three fields are non-null, so a success missing categoryId, followed or groupId fails
     * parsing.
     */
    data class OnSetAldaRelGroupFollowedStatusSuccess(
        val categoryId: String,
        val followed: Boolean,
        val groupId: String,
    )

    companion object {
        const val OPERATION_ID: String = "28bd422331caa2f8db6385c82e91b4e9e0c1f2fb4415fc33b0b8a10127b54601"

        const val OPERATION_NAME: String = "SetAldaRelGroupFollowedStatus"

        /**
         * Keep this text, the data classes, the response adapter, the selections and OPERATION_ID
         * in step.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetAldaRelGroupFollowedStatus(\$input: SetAldaRelGroupFollowedStatusInput!) { setAldaRelGroupFollowedStatus(input: \$input) { __typename ... on SetAldaRelGroupFollowedStatusSuccess { categoryId followed groupId } } }"
    }
}
