/*
 * Defines the Apollo mutation that deletes an applied job. The job id is sent inside an input
 * object, and locale is sent as a separate variable. The response parses into Data, whose
 * DeleteAppliedJob carries the union's __typename. Only the branch matching that type is filled:
 * success with the deleted id, or failure with error messages in the given locale.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.DeleteAppliedJobMutation_ResponseAdapter
import seek.base.apply.data.graphql.selections.DeleteAppliedJobMutationSelections

/**
 * Deletes the candidate's application for the job of [jobId] (the input's id): a success with the
 * deleted id, or a failure with its errors in [locale]'s language.
 */
public data class DeleteAppliedJobMutation(
  public val jobId: String,
  public val locale: String,
) : Mutation<DeleteAppliedJobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // jobId is nested as id inside the input object to match $input: DeleteAppliedJobInput!.
    // locale stays top-level because only the error message field reads it. The written JSON is
    // {"input":{"id":jobId},"locale":locale}.
    writer.name("input")
    writer.beginObject()
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, jobId)
    writer.endObject()
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, locale)
  }

  override fun adapter(): Adapter<Data> = DeleteAppliedJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = DeleteAppliedJobMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteAppliedJob: DeleteAppliedJob,
  ) : Mutation.Data

  /**
   * The query selects each fragment on one type only, so at most one of the two branches is
   * non-null and both need null checks.
   */
  public data class DeleteAppliedJob(
    public val __typename: String,
    public val onDeleteAppliedJobSuccess: OnDeleteAppliedJobSuccess?,
    public val onDeleteAppliedJobFailure: OnDeleteAppliedJobFailure?,
  )

  public data class OnDeleteAppliedJobSuccess(
    public val id: String,
  )

  public data class OnDeleteAppliedJobFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "DeleteAppliedJob"

    /**
     * This is a getter, so the string is rebuilt on every read. ${'$'} writes a literal dollar
     * sign, so the GraphQL variables aren't taken as Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteAppliedJob(${'$'}input: DeleteAppliedJobInput!, ${'$'}locale: Locale) { deleteAppliedJob(input: ${'$'}input) { __typename ... on DeleteAppliedJobSuccess { id } ... on DeleteAppliedJobFailure { errors { message(locale: ${'$'}locale) } } } }"

    public const val OPERATION_NAME: String = "DeleteAppliedJob"
  }
}
