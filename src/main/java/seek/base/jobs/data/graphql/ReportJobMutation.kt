/*
 * Wraps the ReportJob mutation for the Apollo client. Its single ReportJobInput variable is
 * written by the variables adapter, the document, name and id identify the operation, and the
 * response adapter parses the reply into Data. The server answers with one nullable Boolean,
 * reportJob, so a caller must handle null as well as true and false.
 */
package seek.base.jobs.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.ReportJobInput
import seek.base.jobs.data.graphql.adapter.ReportJobMutation_ResponseAdapter
import seek.base.jobs.data.graphql.adapter.ReportJobMutation_VariablesAdapter
import seek.base.jobs.data.graphql.selections.ReportJobMutationSelections

/**
 * Reports a job ad (fraudulent, discriminatory, misleading) with the reporter's email and comment.
 */
public data class ReportJobMutation(
  public val input: ReportJobInput,
) : Mutation<ReportJobMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ReportJobMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the response root as field data of the schema's Mutation type, with the selections that
   * match the document's single reportJob field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = ReportJobMutationSelections.__root)
  .build()

  public data class Data(
    public val reportJob: Boolean?,
  ) : Mutation.Data

  /**
   * The document writes ${'$'}input so that the Kotlin string holds a literal $input variable
   * reference and not a string template.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "2c7a0f9e1b3d5a6c8e0f2b4d6a8c0e2f4b6d8a0c2e4f6b8d0a2c4e6f8b0d2a4c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ReportJob(${'$'}input: ReportJobInput!) { reportJob(input: ${'$'}input) }"

    /**
     * Has to match the name ReportJob that follows the mutation keyword in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ReportJob"
  }
}
