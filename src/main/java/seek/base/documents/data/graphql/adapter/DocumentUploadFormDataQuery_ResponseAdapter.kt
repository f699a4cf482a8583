/*
 * Reads and writes the JSON reply of DocumentUploadFormDataQuery, with one adapter object per
 * nested type: Data holds Viewer, which holds DocumentUploadFormData. No fromJson opens its own
 * object, which is why each nested adapter is reached through obj(). nullable() turns a JSON null
 * at a level into a null field. toJson writes the same fields back in the same order.
 */
package seek.base.documents.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.DocumentUploadFormDataQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DocumentUploadFormDataQuery_ResponseAdapter {
  object Data : Adapter<DocumentUploadFormDataQuery.Data> {
    /**
     * The when branches match names by their index in this list, so the list and the branch
     * numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentUploadFormDataQuery.Data {
      var viewer: DocumentUploadFormDataQuery.Viewer? = null
      // Reads names until selectName gives an index outside the list, which breaks the loop. A
      // reply without "viewer" leaves it null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DocumentUploadFormDataQuery.Data(viewer = viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DocumentUploadFormDataQuery.Data) {
      writer.name("viewer")
      // Writes "viewer" even when it is null, as a JSON null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<DocumentUploadFormDataQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("documentUploadFormData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentUploadFormDataQuery.Viewer {
      var documentUploadFormData: DocumentUploadFormDataQuery.DocumentUploadFormData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or no documentUploadFormData in the reply, leaves the field null.
          0 -> documentUploadFormData = DocumentUploadFormData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DocumentUploadFormDataQuery.Viewer(documentUploadFormData = documentUploadFormData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DocumentUploadFormDataQuery.Viewer) {
      writer.name("documentUploadFormData")
      DocumentUploadFormData.obj().nullable().toJson(writer, customScalarAdapters, value.documentUploadFormData)
    }
  }

  object DocumentUploadFormData : Adapter<DocumentUploadFormDataQuery.DocumentUploadFormData> {
    /**
     * Index 0 is id and index 1 is link. This order decides which branch below each name reaches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentUploadFormDataQuery.DocumentUploadFormData {
      var id: String? = null
      var link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so a JSON null for id or link is not accepted.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a reply missing id or link fail with a NullPointerException instead of
      // building a half-filled object.
      return DocumentUploadFormDataQuery.DocumentUploadFormData(id = id!!, link = link!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DocumentUploadFormDataQuery.DocumentUploadFormData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
