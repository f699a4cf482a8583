package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.DeleteLicenceMutation_ResponseAdapter
import seek.base.profile.data.graphql.selections.DeleteLicenceMutationSelections

public class DeleteLicenceMutation() : Mutation<DeleteLicenceMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteLicenceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteLicenceMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteLicence: DeleteLicence,
  ) : Mutation.Data

  public data class DeleteLicence(
    public val ref: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0393acd502232b0d7fa5674895388236c20144731e53461769cde9f0e533efec"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteLicence { deleteLicence { ref } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLicence { deleteLicence { ref } }"

    public const val OPERATION_NAME: String = "DeleteLicence"
  }
}
