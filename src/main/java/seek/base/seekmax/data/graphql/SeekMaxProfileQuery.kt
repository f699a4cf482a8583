/*
 * Fetches seekMaxProfileV2 with no variables: a learning profile id, its hash code and its groups.
 * Because nothing varies, serializeVariables writes nothing and every instance asks for the same
 * data. Groups are decoded by __typename, and only the SeekMaxKOLExpert branch carries a
 * description.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxProfileQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.selections.SeekMaxProfileQuerySelections

public class SeekMaxProfileQuery() : Query<SeekMaxProfileQuery.Data> {
  /**
   * The class has no properties, so equality is by class alone: any two instances compare equal,
   * while a subclass instance does not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Consistent with equals, since all instances share the class's hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SeekMaxProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SeekMaxProfileQuerySelections.__root)
  .build()

  /**
   * Null when the server returns no profile.
   */
  public data class Data(
    public val seekMaxProfileV2: SeekMaxProfileV2?,
  ) : Query.Data

  /**
   * groups is a non-null list, though it may be empty.
   */
  public data class SeekMaxProfileV2(
    public val learningProfileId: String,
    public val learningProfileHashCode: Int,
    public val groups: List<Group>,
  )

  /**
   * onSeekMaxKOLExpert is null for every group whose __typename is not SeekMaxKOLExpert. Such
   * groups offer nothing beyond their type name.
   */
  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "27913c34f308b8862893138bf3346caa2918897b43cabf5274b8c29128221772"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SeekMaxProfile { seekMaxProfileV2 { learningProfileId learningProfileHashCode groups { __typename ... on SeekMaxKOLExpert { description } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SeekMaxProfile { seekMaxProfileV2 { learningProfileId learningProfileHashCode groups { __typename ... on SeekMaxKOLExpert { description } } } }"

    public const val OPERATION_NAME: String = "SeekMaxProfile"
  }
}
