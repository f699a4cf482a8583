package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.DeleteResumeMutation_ResponseAdapter
import seek.base.profile.data.graphql.selections.DeleteResumeMutationSelections

public class DeleteResumeMutation() : Mutation<DeleteResumeMutation.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DeleteResumeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteResumeMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteResume: DeleteResume?,
  ) : Mutation.Data

  public data class DeleteResume(
    public val ref: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ba60d1047195017d8d6dc8e70b93a46201cb093a882069b6dbb880a21c038073"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation DeleteResume { deleteResume { ref } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteResume { deleteResume { ref } }"

    public const val OPERATION_NAME: String = "DeleteResume"
  }
}
