/*
 * Describes a GraphQL query, with no variables, for the viewer's document upload form data: an id
 * and a link. document(), name() and id() return the companion's constants. adapter() parses the
 * reply, and rootField() attaches the compiled selections, which must match the query text.
 */
package seek.base.documents.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.adapter.DocumentUploadFormDataQuery_ResponseAdapter
import seek.base.documents.data.graphql.selections.DocumentUploadFormDataQuerySelections

/**
 * Where the signed-in candidate's next document goes: the id it is known by and the link its file
 * is PUT to.
 */
class DocumentUploadFormDataQuery : Query<DocumentUploadFormDataQuery.Data> {
  /**
   * Both fields are non-null. The response adapter throws if either is missing from the reply.
   */
  data class DocumentUploadFormData(
    val id: String,
    val link: String,
  )

  /**
   * viewer and documentUploadFormData are each nullable, so callers must handle a null at either
   * level.
   */
  data class Viewer(
    val documentUploadFormData: DocumentUploadFormData?,
  )

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DocumentUploadFormDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(DocumentUploadFormDataQuerySelections.__root)
      .build()

  /**
   * The query holds no state, so any two instances are equal and share the class-based hash code
   * below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == DocumentUploadFormDataQuery::class

  override fun hashCode(): Int = DocumentUploadFormDataQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "e3d14454fcbc96c40d3b00312c729ae3ba415230d05f014533a4a3e83489e277"

    const val OPERATION_NAME: String = "DocumentUploadFormData"

    // Keep this text, the selections and the response adapter in step: a field added here is
    // needed in all three.
    val OPERATION_DOCUMENT: String
      get() = "query DocumentUploadFormData { viewer { documentUploadFormData { id link } } }"
  }
}
