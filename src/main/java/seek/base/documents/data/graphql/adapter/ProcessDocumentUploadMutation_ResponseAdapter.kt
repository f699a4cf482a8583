/*
 * Parses and writes the reply of ProcessDocumentUploadMutation in two levels. Data holds the
 * nullable processDocumentUpload object, which is read through obj().nullable() by the
 * ProcessDocumentUpload adapter and holds only an id. Each fromJson loops over selectName until it
 * gets an index outside RESPONSE_NAMES, then builds its object from whatever fields it saw.
 */
package seek.base.documents.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.ProcessDocumentUploadMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object ProcessDocumentUploadMutation_ResponseAdapter {
  public object Data : Adapter<ProcessDocumentUploadMutation.Data> {
    /**
     * Index 0 of this list is the only branch in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("processDocumentUpload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessDocumentUploadMutation.Data {
      var _processDocumentUpload: ProcessDocumentUploadMutation.ProcessDocumentUpload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent processDocumentUpload both leave the field null.
          0 -> _processDocumentUpload = ProcessDocumentUpload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProcessDocumentUploadMutation.Data(
        processDocumentUpload = _processDocumentUpload
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProcessDocumentUploadMutation.Data) {
      writer.name("processDocumentUpload")
      // A null processDocumentUpload is written as a JSON null.
      ProcessDocumentUpload.obj().nullable().toJson(writer, customScalarAdapters, value.processDocumentUpload)
    }
  }

  public object ProcessDocumentUpload : Adapter<ProcessDocumentUploadMutation.ProcessDocumentUpload> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessDocumentUploadMutation.ProcessDocumentUpload {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so an id sent as null fails here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws when the reply's object had no id.
      return ProcessDocumentUploadMutation.ProcessDocumentUpload(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProcessDocumentUploadMutation.ProcessDocumentUpload) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
