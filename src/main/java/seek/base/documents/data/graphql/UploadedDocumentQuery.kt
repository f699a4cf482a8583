/*
 * Describes a GraphQL query for one uploaded document, looked up by the id held in the instance.
 * The id is sent as the $id variable by the variables adapter. In the reply, the document's id
 * must be present, while fileName, uri and virusScanStatus may each be null. As a data class,
 * instances with the same id are equal.
 */
package seek.base.documents.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.adapter.UploadedDocumentQuery_ResponseAdapter
import seek.base.documents.data.graphql.adapter.UploadedDocumentQuery_VariablesAdapter
import seek.base.documents.data.graphql.selections.UploadedDocumentQuerySelections

/**
 * A document the signed-in candidate uploaded, as the server filed it: its name, link and the
 * server's virus scan of it.
 */
data class UploadedDocumentQuery(
  val id: String,
) : Query<UploadedDocumentQuery.Data> {
  /**
   * Only id is required. The other three are null when the server sends null or leaves them out.
   */
  data class UploadedDocument(
    val id: String,
    val fileName: String?,
    val uri: String?,
    val virusScanStatus: String?,
  )

  /**
   * Both viewer and uploadedDocument are nullable, so a null at either level ends the chain
   * without an error.
   */
  data class Viewer(
    val uploadedDocument: UploadedDocument?,
  )

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the one "id" variable from this instance's id.
    UploadedDocumentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UploadedDocumentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(UploadedDocumentQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "8f0c2f7d1e4b4a3c9d6e5f0a1b2c3d4e5f60718293a4b5c6d7e8f90a1b2c3d4e"

    const val OPERATION_NAME: String = "UploadedDocument"

    // $id is declared ID!, so the id sent must be non-null.
    val OPERATION_DOCUMENT: String
      get() = "query UploadedDocument(${'$'}id: ID!) { viewer { uploadedDocument(id: ${'$'}id) { id fileName uri virusScanStatus } } }"
  }
}
