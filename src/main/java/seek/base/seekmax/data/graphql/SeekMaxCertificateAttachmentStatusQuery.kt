/*
 * Asks for the status of one certificate attachment by id and reads a union-style answer. The
 * answer holds __typename, id and three optional branches whose type conditions select
 * failureReason, nothing more, or url. The variables adapter writes the single id. The response
 * adapter fills Data, guided by the selections from rootField.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxCertificateAttachmentStatusQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxCertificateAttachmentStatusQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxCertificateAttachmentStatusQuerySelections

/**
 * Where a certificate's document stands: still being made, failed (with why), or published at its address.
 */
data class SeekMaxCertificateAttachmentStatusQuery(
    val id: String,
) : Query<SeekMaxCertificateAttachmentStatusQuery.Data> {
    /**
     * Returns the same constant for every instance, whatever id is asked for.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes only the id variable, declared as ID! in the document.
        SeekMaxCertificateAttachmentStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxCertificateAttachmentStatusQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxCertificateAttachmentStatusQuerySelections.__root)
        .build()

    /**
     * Null when the server returns no status, so callers must handle a missing attachment as well
     * as the three states.
     */
    data class Data(
        val seekMaxCertificateAttachmentStatus: SeekMaxCertificateAttachmentStatus?,
    ) : Query.Data

    /**
     * Apollo fills the On… field whose type condition matches __typename and leaves the others
     * null. If the server answers with a type the document does not name, all three are null and
     * only __typename and id are usable. Example: __typename SeekMaxCertificateAttachmentPublished
     * gives a non-null onSeekMaxCertificateAttachmentPublished holding url, with the other two
     * null.
     */
    data class SeekMaxCertificateAttachmentStatus(
        val __typename: String,
        val id: String,
        val onSeekMaxCertificateAttachmentFailed: OnSeekMaxCertificateAttachmentFailed?,
        val onSeekMaxCertificateAttachmentPending: OnSeekMaxCertificateAttachmentPending?,
        val onSeekMaxCertificateAttachmentPublished: OnSeekMaxCertificateAttachmentPublished?,
    )

    /**
     * failureReason is a plain String, not an enum, so any text the server sends passes through
     * unchanged.
     */
    data class OnSeekMaxCertificateAttachmentFailed(
        val failureReason: String,
        val id: String,
    )

    data class OnSeekMaxCertificateAttachmentPending(
        val id: String,
    )

    /**
     * url is non-null here, so a published branch always carries an address.
     */
    data class OnSeekMaxCertificateAttachmentPublished(
        val id: String,
        val url: String,
    )

    companion object {
        const val OPERATION_ID: String = "78a05f67456286638b517703cf3cad619cea536e760eab195e363bfcded12027"

        const val OPERATION_NAME: String = "SeekMaxCertificateAttachmentStatus"

        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxCertificateAttachmentStatus(\$id: ID!) { seekMaxCertificateAttachmentStatus(id: \$id) { __typename id ... on SeekMaxCertificateAttachmentFailed { failureReason id } ... on SeekMaxCertificateAttachmentPending { id } ... on SeekMaxCertificateAttachmentPublished { id url } } }"
    }
}
