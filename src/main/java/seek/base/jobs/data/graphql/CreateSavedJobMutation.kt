/*
 * Describes the CreateSavedJob GraphQL mutation for the Apollo client: the variables it sends and
 * the typed result it parses. The client takes the document or the id from here and writes jobId
 * and source through the variables adapter. It reads the reply into Data through the response
 * adapter, and CreateSavedJob2 then tells by __typename whether the save succeeded or failed.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.adapter.CreateSavedJobMutation_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.CreateSavedJobMutation_VariablesAdapter
import seek.base.jobs.data.graphql.selections.CreateSavedJobMutationSelections

/**
 * source defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) would send an explicit null instead.
 */
public data class CreateSavedJobMutation(
  public val jobId: String,
  public val source: Optional<String?> = Optional.Absent,
) : Mutation<CreateSavedJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSavedJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateSavedJobMutation_ResponseAdapter.Data.obj()

  /**
   * The root field and its selections describe the shape of the reply to Apollo's cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = CreateSavedJobMutationSelections.__root)
  .build()

  public data class Data(
    public val createSavedJob2: CreateSavedJob2,
  ) : Mutation.Data

  /**
   * At most one of the two branches is filled, the one matching __typename. A failure carries its
   * messages in errors.
   */
  public data class CreateSavedJob2(
    public val __typename: String,
    public val onCreateSavedJobSuccess: OnCreateSavedJobSuccess?,
    public val onCreateSavedJobFailure: OnCreateSavedJobFailure?,
  )

  public data class OnCreateSavedJobSuccess(
    public val id: String,
  )

  public data class OnCreateSavedJobFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f6907658c433455845c65b461b450d22a6e5a98a87ebcd39e0cc7feb484692bc"

    /**
     * Each ${'$'} puts a literal dollar sign into the Kotlin string for a GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateSavedJob(${'$'}jobId: ID!, ${'$'}source: String) { createSavedJob2(input: { id: ${'$'}jobId, source: ${'$'}source }) { __typename ... on CreateSavedJobSuccess { id } ... on CreateSavedJobFailure { errors { message } } } }"

    public const val OPERATION_NAME: String = "CreateSavedJob"
  }
}
