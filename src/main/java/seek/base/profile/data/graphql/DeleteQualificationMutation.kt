/*
 * Defines the DeleteQualification GraphQL mutation for an Apollo Kotlin client. The input object
 * is written by the variables adapter, the document sends it as the mutation's input argument, and
 * the reply decodes into Data holding at most the deleted qualification's id.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteQualificationInput
import seek.base.profile.data.graphql.adapter.DeleteQualificationMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.DeleteQualificationMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.DeleteQualificationMutationSelections

data class DeleteQualificationMutation(
  val deleteQualificationInput: DeleteQualificationInput,
) : Mutation<DeleteQualificationMutation.Data> {
  data class DeleteQualification(
    @Deprecated(
        message =
            "Use viewer.qualifications")
    val id: String?,
  )

  data class Data(
    val deleteQualification: seek.base.profile.data.graphql.DeleteQualificationMutation.DeleteQualification?,
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteQualificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<seek.base.profile.data.graphql.DeleteQualificationMutation.Data> =
      DeleteQualificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  ).selections(DeleteQualificationMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "e394a16e19191aa1d1237a25cbfcd4560777732e9c1c40afbf940d59a4e81456"

    val OPERATION_DOCUMENT: String =
        "mutation DeleteQualification(${'$'}deleteQualificationInput: DeleteQualificationInput!) { deleteQualification(input: ${'$'}deleteQualificationInput) { id } }"

    const val OPERATION_NAME: String = "DeleteQualification"
  }
}
