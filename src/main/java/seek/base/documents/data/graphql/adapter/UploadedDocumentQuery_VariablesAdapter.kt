/*
 * Writes UploadedDocumentQuery's single variable, the document id, under "id". Reading variables
 * back is refused.
 */
package seek.base.documents.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.documents.data.graphql.UploadedDocumentQuery

object UploadedDocumentQuery_VariablesAdapter : Adapter<UploadedDocumentQuery> {
  /**
   * Variables only go out to the server, so parsing them throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadedDocumentQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UploadedDocumentQuery) {
    // This name must match the $id that the operation text declares.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
