/*
 * Defines a variable-free Apollo query for the download link and file name of the viewer's
 * applied-job cover letter. Every level from viewer down to coverLetter is nullable. A null at any
 * step therefore leaves no cover letter to read, and the chain is walked with safe calls.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.GetCoverLetterAttachmentQuery_ResponseAdapter
import seek.base.apply.data.graphql.selections.GetCoverLetterAttachmentQuerySelections

public class GetCoverLetterAttachmentQuery() : Query<GetCoverLetterAttachmentQuery.Data> {
  /**
   * There are no variables, so equality compares the class alone and all instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCoverLetterAttachmentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetCoverLetterAttachmentQuerySelections.__root)
  .build()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val appliedJob: AppliedJob?,
  )

  public data class AppliedJob(
    public val documents: Documents?,
  )

  public data class Documents(
    public val coverLetter: CoverLetter?,
  )

  /**
   * attachmentMetadata is always present. Its fileName may still be null, and downloadLink may be
   * null on its own.
   */
  public data class CoverLetter(
    public val downloadLink: String?,
    public val attachmentMetadata: AttachmentMetadata,
  )

  public data class AttachmentMetadata(
    public val fileName: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "57285be8bd75f561165eeefc82946bab2b5769666e2bb992b43fe5e7bf55ffad"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetCoverLetterAttachment { viewer { appliedJob { documents { coverLetter { downloadLink attachmentMetadata { fileName } } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCoverLetterAttachment { viewer { appliedJob { documents { coverLetter { downloadLink attachmentMetadata { fileName } } } } } }"

    public const val OPERATION_NAME: String = "GetCoverLetterAttachment"
  }
}
