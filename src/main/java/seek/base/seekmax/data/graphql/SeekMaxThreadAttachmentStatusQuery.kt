/*
 * Asks for the state of a thread attachment, by id and zone. Apollo writes both variables, sends
 * the document, and parses the answer through adapter() into Data. The status splits on __typename
 * into a failed branch holding a reason and a published branch holding a url.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadAttachmentStatusQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadAttachmentStatusQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxThreadAttachmentStatusQuerySelections

/**
 * Where a thread's attachment stands: failed with its reason, or published at its url.
 */
data class SeekMaxThreadAttachmentStatusQuery(
    val id: String,
    val zone: Any,
) : Query<SeekMaxThreadAttachmentStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The constructor field id becomes the $id variable, declared ID! in the document; it is
        // separate from the id() method, which returns OPERATION_ID.
        SeekMaxThreadAttachmentStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxThreadAttachmentStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxThreadAttachmentStatusQuerySelections.__root)
        .build()

    /**
     * Nullable, so callers must handle a missing status.
     */
    data class Data(
        val seekMaxThreadAttachmentStatus: SeekMaxThreadAttachmentStatus?,
    ) : Query.Data

    /**
     * At most one branch is non-null: __typename SeekMaxAttachmentFailed fills
     * onSeekMaxAttachmentFailed, SeekMaxAttachmentPublished fills onSeekMaxAttachmentPublished,
     * and any other type name leaves both null.
     */
    data class SeekMaxThreadAttachmentStatus(
        val __typename: String,
        val onSeekMaxAttachmentFailed: OnSeekMaxAttachmentFailed?,
        val onSeekMaxAttachmentPublished: OnSeekMaxAttachmentPublished?,
    )

    data class OnSeekMaxAttachmentFailed(
        val failureReason: String,
    )

    data class OnSeekMaxAttachmentPublished(
        val url: String,
    )

    companion object {
        const val OPERATION_ID: String = "6055d9250a84b8706b629386775721e25812786fa5cae9862f828c75e71151a2"

        const val OPERATION_NAME: String = "SeekMaxThreadAttachmentStatus"

        /**
         * A new field in this text needs matching data classes, response adapter and selections,
         * and OPERATION_ID has to be kept in step with it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxThreadAttachmentStatus(\$id: ID!, \$zone: Zone!) { seekMaxThreadAttachmentStatus(id: \$id, zone: \$zone) { __typename ... on SeekMaxAttachmentFailed { failureReason } ... on SeekMaxAttachmentPublished { url } } }"
    }
}
