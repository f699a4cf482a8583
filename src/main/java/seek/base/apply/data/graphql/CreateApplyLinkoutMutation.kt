/*
 * Describes a GraphQL mutation that asks the server for a linkout application URL for one job.
 * Apollo reads the text, name and id from the Mutation overrides. It writes jobId through the
 * variables adapter and decodes the reply into Data through the response adapter. The one result
 * field is nullable, so callers must handle a missing application URL.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import seek.base.apply.data.graphql.adapter.CreateApplyLinkoutMutation_ResponseAdapter
import seek.base.apply.data.graphql.adapter.CreateApplyLinkoutMutation_VariablesAdapter
import seek.base.apply.data.graphql.selections.CreateApplyLinkoutMutationSelections

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "LocalVariableName",
    "RedundantVisibilityModifier", "PropertyName", "WildcardImport", "UNUSED_ANONYMOUS_PARAMETER", "FunctionName",
        "OverridingDeprecatedMember", "PrivatePropertyName", "SpellCheckingInspection", "SpellCheckingInspection",
        "SpellCheckingInspection")
/**
 * Sent as the ID! variable; the document places it inside an inline input object rather than
 * passing a whole input type.
 */
public data class CreateApplyLinkoutMutation(
  public val jobId: String,
) : Mutation<CreateApplyLinkoutMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = CreateApplyLinkoutMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes jobId as the only JSON variable.
    CreateApplyLinkoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type).selections(CreateApplyLinkoutMutationSelections.__root)
      .build()

  public data class Data(
    public val createLinkoutApplication: CreateLinkoutApplication?,
  ) : Mutation.Data

  public data class CreateLinkoutApplication(
    public val applicationUrl: String,
  )

  public companion object {
    /**
     * ${'$'} keeps $jobId literal in the text instead of acting as a Kotlin string template.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation createApplyLinkout(${'$'}jobId: ID!) { createLinkoutApplication(input: { jobId: ${'$'}jobId } ) { applicationUrl } }"

    public const val OPERATION_NAME: String = "createApplyLinkout"

    /**
     * Returned by id() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "30c93f5fb7763aaf38da4a5602d82b1dbc889dfc254d2d4c0a3b4d8ab97507ba"

  }
}
