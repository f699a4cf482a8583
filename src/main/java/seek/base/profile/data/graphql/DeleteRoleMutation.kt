package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.DeleteRoleMutation_ResponseAdapter
import seek.base.profile.data.graphql.selections.DeleteRoleMutationSelections

public class DeleteRoleMutation() : Mutation<DeleteRoleMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteRoleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteRoleMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteRole: DeleteRole?,
  ) : Mutation.Data

  public data class DeleteRole(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "812268bbbcb4e452986e3eb7358ef045090bb03fb467d12178caffe812158896"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteRole { deleteRole { id } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteRole { deleteRole { id } }"

    public const val OPERATION_NAME: String = "DeleteRole"
  }
}
