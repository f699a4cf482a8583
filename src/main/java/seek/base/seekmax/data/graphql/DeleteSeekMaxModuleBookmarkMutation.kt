/*
 * Builds the GraphQL mutation that deletes one module bookmark. Apollo calls serializeVariables to
 * write countryCode and moduleId, sends the document or its id, and reads the reply through
 * adapter() into Data, whose one result is the module's id and bookmarked flag. rootField exposes
 * the compiled selections of that same shape.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.DeleteSeekMaxModuleBookmarkMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.DeleteSeekMaxModuleBookmarkMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.DeleteSeekMaxModuleBookmarkMutationSelections

/**
 * Removes the signed-in viewer's bookmark of a module; the module's bookmark state comes back.
 */
data class DeleteSeekMaxModuleBookmarkMutation(
    val countryCode: String,
    val moduleId: String,
) : Mutation<DeleteSeekMaxModuleBookmarkMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both variables are declared non-null in the document (CountryCodeIso2! and ID!), so the
        // server rejects the call if either is missing.
        DeleteSeekMaxModuleBookmarkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeleteSeekMaxModuleBookmarkMutation_ResponseAdapter.Data.obj()

    /**
     * The type is fully qualified because the simple name Mutation in this file means Apollo's
     * imported interface, not the schema's root Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(DeleteSeekMaxModuleBookmarkMutationSelections.__root)
        .build()

    data class Data(
        val deleteSeekMaxModuleBookmark: Result,
    ) : Mutation.Data

    /**
     * These are the only two fields the document selects on the result. bookmarked reports the
     * module's state as the server returns it after the call.
     */
    data class Result(
        val moduleId: String,
        val bookmarked: Boolean,
    )

    companion object {
        /**
         * Returned by id(). Apollo can send it in place of OPERATION_DOCUMENT, so it stays paired
         * with that exact document text.
         */
        const val OPERATION_ID: String = "faeca8768dd1d24dfdbaf148ad22f4aaec51a7b8fc4e4bdbe2ef71d4195e5b2c"

        const val OPERATION_NAME: String = "DeleteSeekMaxModuleBookmark"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteSeekMaxModuleBookmark(\$countryCode: CountryCodeIso2!, \$moduleId: ID!) { deleteSeekMaxModuleBookmark(moduleId: \$moduleId, countryCode: \$countryCode) { moduleId bookmarked } }"
    }
}
