/*
 * Wraps a variable-free query for Apollo that asks only for the viewer's unread notification
 * count. serializeVariables writes nothing. equals and hashCode make every instance equal, since
 * all carry the same request. The generated response adapter reads the reply into Data.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SignedInSeekMaxUnreadNotificationsCountQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.selections.SignedInSeekMaxUnreadNotificationsCountQuerySelections

public class SignedInSeekMaxUnreadNotificationsCountQuery : Query<SignedInSeekMaxUnreadNotificationsCountQuery.Data> {
  /**
   * Two separately built instances compare equal and share one hash code, because the class holds
   * no state.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = SignedInSeekMaxUnreadNotificationsCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SignedInSeekMaxUnreadNotificationsCountQuerySelections.__root)
  .build()

  /**
   * The root field is nullable, so a reply may carry no count object at all. A null here is
   * distinct from a count of zero.
   */
  public data class Data(
    public val seekMaxUnreadNotificationsCount: SeekMaxUnreadNotificationsCount?,
  ) : Query.Data

  /**
   * count and label come from the same server object in one reply. count is the Int to compute
   * with, and label is a String supplied by the server.
   */
  public data class SeekMaxUnreadNotificationsCount(
    public val count: Int,
    public val label: String,
  )

  public companion object {
    /**
     * The fixed id Apollo can send to name the operation instead of the document text. It is tied
     * to this exact OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "001c936ebf0431e5ea37dcafbd469fe6fff6707132c0988e0e32cf36e77c23ec"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SignedInSeekMaxUnreadNotificationsCount { seekMaxUnreadNotificationsCount { count label } }"

    public const val OPERATION_NAME: String = "SignedInSeekMaxUnreadNotificationsCount"
  }
}
