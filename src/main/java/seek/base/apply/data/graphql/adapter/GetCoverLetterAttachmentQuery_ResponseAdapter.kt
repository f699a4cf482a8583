/*
 * Converts the cover letter attachment query response between JSON and its nested model classes,
 * in both directions. Each nested object has its own adapter. Reading walks down the chain viewer,
 * appliedJob, documents, coverLetter, attachmentMetadata, with each parent handing its one field
 * to the child adapter wrapped by obj(). Every link above coverLetter is nullable, so a JSON null
 * at any level ends the chain there with a null field. Inside a coverLetter only
 * attachmentMetadata is required. Writing mirrors reading: it emits each field name and then
 * passes the value to the same child adapter.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.GetCoverLetterAttachmentQuery

object GetCoverLetterAttachmentQuery_ResponseAdapter {
  object Data : Adapter<GetCoverLetterAttachmentQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.Data {
      // Stays null if the key never appears, so a response with no viewer key reads the same as
      // one with an explicit null.
      var viewer: GetCoverLetterAttachmentQuery.Viewer? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES by position. Index 0 means
        // viewer, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field instead of handing it to the object
          // reader.
          0 -> viewer =
              Viewer.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetCoverLetterAttachmentQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.Data
    ) {
      // The key is written even when value.viewer is null, and the nullable wrapper then emits an
      // explicit null.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewer)
    }

    /**
     * Each name's position in this list is the branch number used in fromJson. Reordering the list
     * without also changing the branches would assign values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  /**
   * Follows the same single-field pattern as Data, one level down, and reads only appliedJob.
   */
  object Viewer : Adapter<GetCoverLetterAttachmentQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.Viewer {
      var appliedJob: GetCoverLetterAttachmentQuery.AppliedJob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appliedJob =
              AppliedJob.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetCoverLetterAttachmentQuery.Viewer(
        appliedJob = appliedJob
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.Viewer
    ) {
      writer.name("appliedJob")
      AppliedJob.obj().nullable().toJson(writer,
          customScalarAdapters, value.appliedJob)
    }

    val RESPONSE_NAMES: List<String> = listOf("appliedJob")
  }

  /**
   * Same pattern again: a missing or null documents key yields an AppliedJob whose documents field
   * is null.
   */
  object AppliedJob : Adapter<GetCoverLetterAttachmentQuery.AppliedJob> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.AppliedJob {
      var documents: GetCoverLetterAttachmentQuery.Documents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> documents =
              Documents.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetCoverLetterAttachmentQuery.AppliedJob(
        documents = documents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.AppliedJob
    ) {
      writer.name("documents")
      Documents.obj().nullable().toJson(writer,
          customScalarAdapters, value.documents)
    }

    val RESPONSE_NAMES: List<String> = listOf("documents")
  }

  /**
   * Last of the single-field links; the next level down has two fields and one of them is
   * required.
   */
  object Documents : Adapter<GetCoverLetterAttachmentQuery.Documents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.Documents {
      var coverLetter: GetCoverLetterAttachmentQuery.CoverLetter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coverLetter =
              CoverLetter.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetCoverLetterAttachmentQuery.Documents(
        coverLetter = coverLetter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.Documents
    ) {
      writer.name("coverLetter")
      CoverLetter.obj().nullable().toJson(writer,
          customScalarAdapters, value.coverLetter)
    }

    val RESPONSE_NAMES: List<String> = listOf("coverLetter")
  }

  object CoverLetter : Adapter<GetCoverLetterAttachmentQuery.CoverLetter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.CoverLetter {
      // Both fields start as null. downloadLink may stay null, but attachmentMetadata is checked
      // when the object is built.
      var downloadLink: String? = null
      var attachmentMetadata: GetCoverLetterAttachmentQuery.AttachmentMetadata? = null
      while (true) {
        // Index 0 is downloadLink and index 1 is attachmentMetadata, following the order of
        // RESPONSE_NAMES, so the two keys may arrive in either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              downloadLink =
                  NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so the value is read as a JSON object.
          1 -> attachmentMetadata =
              AttachmentMetadata.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if attachmentMetadata was never seen, for example
      // when a coverLetter object holds only downloadLink.
      return GetCoverLetterAttachmentQuery.CoverLetter(
        downloadLink = downloadLink,
        attachmentMetadata = attachmentMetadata!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.CoverLetter
    ) {
      writer.name("downloadLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.downloadLink)
      writer.name("attachmentMetadata")
      // Written without a null wrapper because the model field is not nullable.
      AttachmentMetadata.obj().toJson(writer, customScalarAdapters, value.attachmentMetadata)
    }

    val RESPONSE_NAMES: List<String> = listOf("downloadLink", "attachmentMetadata")
  }

  /**
   * Leaf adapter: it reads one nullable string and nests nothing further.
   */
  object AttachmentMetadata : Adapter<GetCoverLetterAttachmentQuery.AttachmentMetadata>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCoverLetterAttachmentQuery.AttachmentMetadata {
      var fileName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing fileName both leave fileName null.
          0 ->
              fileName =
                  NullableStringAdapter.fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      return GetCoverLetterAttachmentQuery.AttachmentMetadata(
        fileName = fileName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCoverLetterAttachmentQuery.AttachmentMetadata
    ) {
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fileName)
    }

    val RESPONSE_NAMES: List<String> = listOf("fileName")
  }
}
