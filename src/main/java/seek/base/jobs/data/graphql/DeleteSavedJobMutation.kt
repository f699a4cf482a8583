/*
 * Describes the DeleteSavedJob GraphQL mutation for the Apollo client, with jobId as its only
 * variable. The client takes the document or the id from here, writes jobId through the variables
 * adapter and parses the reply into Data. Its deleteSavedJob2 is told apart by __typename into a
 * success holding the id or a failure holding error messages.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.adapter.DeleteSavedJobMutation_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.DeleteSavedJobMutation_VariablesAdapter
import seek.base.jobs.data.graphql.selections.DeleteSavedJobMutationSelections

/**
 * jobId is required (ID! in the document), and there is no optional variable.
 */
public data class DeleteSavedJobMutation(
  public val jobId: String,
) : Mutation<DeleteSavedJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteSavedJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = DeleteSavedJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteSavedJobMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteSavedJob2: DeleteSavedJob2,
  ) : Mutation.Data

  /**
   * Only the branch matching __typename is non-null; any other typename leaves both null.
   */
  public data class DeleteSavedJob2(
    public val __typename: String,
    public val onDeleteSavedJobSuccess: OnDeleteSavedJobSuccess?,
    public val onDeleteSavedJobFailure: OnDeleteSavedJobFailure?,
  )

  public data class OnDeleteSavedJobSuccess(
    public val id: String,
  )

  public data class OnDeleteSavedJobFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "57c6cedcbcb72f3e649b5e7586a8dac8343463f14519562f5befb6822d72946a"

    /**
     * A getter, so the string is built on each read rather than stored.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSavedJob(${'$'}jobId: ID!) { deleteSavedJob2(input: { id: ${'$'}jobId }) { __typename ... on DeleteSavedJobSuccess { id } ... on DeleteSavedJobFailure { errors { message } } } }"

    public const val OPERATION_NAME: String = "DeleteSavedJob"
  }
}
