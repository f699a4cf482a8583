/*
 * Defines an Apollo mutation that bookmarks one module for a country and reads back the module id
 * and its bookmark flag. serializeVariables writes countryCode and moduleId, both required by the
 * document, and adapter() parses the reply into Data, whose non-null root holds a Result.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxModuleBookmarkMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxModuleBookmarkMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.CreateSeekMaxModuleBookmarkMutationSelections

/**
 * Bookmarks a module for the signed-in viewer; the module's bookmark state comes back.
 */
data class CreateSeekMaxModuleBookmarkMutation(
    val countryCode: String,
    val moduleId: String,
) : Mutation<CreateSeekMaxModuleBookmarkMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are plain strings. moduleId is sent as the document's ID! and countryCode as
     * CountryCodeIso2!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateSeekMaxModuleBookmarkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateSeekMaxModuleBookmarkMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
        .selections(CreateSeekMaxModuleBookmarkMutationSelections.__root)
        .build()

    /**
     * The root is non-null, so a parsed Data always carries a Result.
     */
    data class Data(
        val createSeekMaxModuleBookmark: Result,
    ) : Mutation.Data

    /**
     * bookmarked is the flag the server returns after the call. Callers can use it, together with
     * the echoed moduleId, to update the module's shown state.
     */
    data class Result(
        val moduleId: String,
        val bookmarked: Boolean,
    )

    companion object {
        /**
         * Apollo can send this id instead of the document text when persisted queries are enabled.
         */
        const val OPERATION_ID: String = "e5696bdfe01a31b9fafbfed1c4a6ac7276c0f3e476819862b829586139b7bdf9"

        const val OPERATION_NAME: String = "CreateSeekMaxModuleBookmark"

        /**
         * The \$ escapes stop Kotlin from reading the GraphQL variables as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateSeekMaxModuleBookmark(\$countryCode: CountryCodeIso2!, \$moduleId: ID!) { createSeekMaxModuleBookmark(moduleId: \$moduleId, countryCode: \$countryCode) { moduleId bookmarked } }"
    }
}
