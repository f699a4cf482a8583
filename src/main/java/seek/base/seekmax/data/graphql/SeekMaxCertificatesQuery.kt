/*
 * Builds a paged request for certificates. cursor and perPage go to the seekMaxCertificates field,
 * while timeZone and language are used only by issueDate, so its label comes back already
 * formatted. The variables adapter writes the values and the response adapter decodes
 * SeekMaxCertificates. A page's nextCursor has the same String type as cursor, so it can be
 * wrapped and sent for the next page.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxCertificatesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxCertificatesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxCertificatesQuerySelections

/**
 * A page of the certificates the signed-in viewer earned, each with the module it is for and when it was issued.
 */
data class SeekMaxCertificatesQuery(
    val cursor: Optional<String?> = Optional.Absent,
    val perPage: Int,
    val timeZone: String,
    val language: String,
) : Query<SeekMaxCertificatesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // If cursor is left as Optional.Absent, the variable is omitted from the JSON. The
        // document allows this because $cursor: String has no !. Optional.Present(null) would send
        // an explicit null instead.
        SeekMaxCertificatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeekMaxCertificatesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(SeekMaxCertificatesQuerySelections.__root)
        .build()

    /**
     * seekMaxCertificates is nullable, so an absent result is distinct from an empty certificates
     * list with totalCount 0.
     */
    data class Data(
        val seekMaxCertificates: SeekMaxCertificates?,
    ) : Query.Data

    data class SeekMaxCertificates(
        val certificates: List<Certificate>,
        val nextCursor: String?,
        val totalCount: Int,
    )

    data class Certificate(
        val id: String,
        val moduleId: String,
        val moduleTitle: String,
        val issueDate: IssueDate,
    )

    /**
     * Only the server-formatted label is selected and no raw date is kept, so sorting or
     * reformatting by date is not possible from this data.
     */
    data class IssueDate(
        val label: String,
    )

    companion object {
        const val OPERATION_ID: String = "d7e26c6625979e81148b7feb09d06f51e61e76710dcf78bc25b8edbcba2a3393"

        const val OPERATION_NAME: String = "SeekMaxCertificates"

        val OPERATION_DOCUMENT: String
            get() = "query SeekMaxCertificates(\$cursor: String, \$perPage: Int!, \$timeZone: String!, \$language: String!) { seekMaxCertificates(cursor: \$cursor, perPage: \$perPage) { certificates { id moduleId moduleTitle issueDate(timeZone: \$timeZone, language: \$language) { label } } nextCursor totalCount } }"
    }
}
