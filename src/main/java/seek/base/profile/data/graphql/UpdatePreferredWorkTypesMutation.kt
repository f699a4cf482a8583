/*
 * Describes the UpdatePreferredWorkTypes mutation, which takes no variables and reads back the
 * viewer's work type ids. Because the operation has no state, instances compare equal by class
 * alone, and serializeVariables writes nothing. adapter() parses the reply into Data →
 * UpdatePreferredWorkTypes → Viewer → WorkType, and rootField() gives Apollo's normalized cache
 * the same selection tree.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.UpdatePreferredWorkTypesMutation_ResponseAdapter
import seek.base.profile.data.graphql.selections.UpdatePreferredWorkTypesMutationSelections

public class UpdatePreferredWorkTypesMutation() : Mutation<UpdatePreferredWorkTypesMutation.Data> {
  /**
   * Any two instances are equal, because there is no field to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is based on the class, matching equals, so every instance gives the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = UpdatePreferredWorkTypesMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation, with the generated selections for
   * the cache to follow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdatePreferredWorkTypesMutationSelections.__root)
  .build()

  /**
   * updatePreferredWorkTypes is null whenever the server sends null for that field.
   */
  public data class Data(
    public val updatePreferredWorkTypes: UpdatePreferredWorkTypes?,
  ) : Mutation.Data

  public data class UpdatePreferredWorkTypes(
    public val viewer: Viewer?,
  )

  /**
   * workTypes and its entries are non-null, but the list may be empty; viewer above it may be
   * null.
   */
  public data class Viewer(
    public val workTypes: List<WorkType>,
  )

  public data class WorkType(
    public val id: Int,
  )

  public companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "c1877c2f43a15b7f177229731a0f010a9dc142a43dd0a567a0956d96d7c035ff"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdatePreferredWorkTypes { updatePreferredWorkTypes { viewer { workTypes { id } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePreferredWorkTypes { updatePreferredWorkTypes { viewer { workTypes { id } } } }"

    public const val OPERATION_NAME: String = "UpdatePreferredWorkTypes"
  }
}
