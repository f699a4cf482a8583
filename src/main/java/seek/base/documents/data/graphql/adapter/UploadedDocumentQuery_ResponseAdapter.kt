/*
 * Reads and writes the JSON reply of UploadedDocumentQuery through three nested adapters: Data
 * holds Viewer, which holds UploadedDocument. Each level reads its fields by name with selectName
 * and leaves unseen fields null. Each level is reached through obj().nullable(), so a JSON null at
 * an outer level gives a null field. Only the document's id is required; the other three fields
 * use the nullable string adapter both ways.
 */
package seek.base.documents.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.UploadedDocumentQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object UploadedDocumentQuery_ResponseAdapter {
  object Data : Adapter<UploadedDocumentQuery.Data> {
    /**
     * The branch numbers in fromJson are indexes into this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadedDocumentQuery.Data {
      var viewer: UploadedDocumentQuery.Viewer? = null
      // Loops until selectName gives an index outside the list, then breaks. A reply with no
      // viewer leaves it null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadedDocumentQuery.Data(viewer = viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UploadedDocumentQuery.Data) {
      writer.name("viewer")
      // A null viewer is written as a JSON null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<UploadedDocumentQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("uploadedDocument")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadedDocumentQuery.Viewer {
      var uploadedDocument: UploadedDocumentQuery.UploadedDocument? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent uploadedDocument leaves the field null.
          0 -> uploadedDocument = UploadedDocument.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadedDocumentQuery.Viewer(uploadedDocument = uploadedDocument)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UploadedDocumentQuery.Viewer) {
      writer.name("uploadedDocument")
      UploadedDocument.obj().nullable().toJson(writer, customScalarAdapters, value.uploadedDocument)
    }
  }

  object UploadedDocument : Adapter<UploadedDocumentQuery.UploadedDocument> {
    /**
     * Indexes 0 to 3 map to id, fileName, uri and virusScanStatus in the when below, so reorder
     * both together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fileName", "uri", "virusScanStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadedDocumentQuery.UploadedDocument {
      var id: String? = null
      var fileName: String? = null
      var uri: String? = null
      var virusScanStatus: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter and the rest use NullableStringAdapter, so only id
          // rejects a JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> virusScanStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the reply omitted id; the other three stay null when omitted. For
      // example, a reply with only id "42" and fileName "cv.pdf" gives a null uri and a null
      // virusScanStatus.
      return UploadedDocumentQuery.UploadedDocument(id = id!!, fileName = fileName, uri = uri, virusScanStatus = virusScanStatus)
    }

    /**
     * Writes all four names in list order, with nulls written as JSON null, so an object that was
     * read can be written back with the same fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UploadedDocumentQuery.UploadedDocument) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("virusScanStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.virusScanStatus)
    }
  }
}
