package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.MarkAsPreferredApplicationMutation_ResponseAdapter
import seek.base.graphql.data.type.PriorityApplyInput

/**
 * Marks an application as preferred (priority apply): its new state, and the candidate's credit
 * left after it (Credit2, prioritized or pending, as priorityApplyCreditFragment reads it).
 */
public data class MarkAsPreferredApplicationMutation(
  public val applicationRequestId: String,
  public val input: PriorityApplyInput,
) : Mutation<MarkAsPreferredApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("applicationRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, applicationRequestId)
    writer.name("input")
    writer.beginObject()
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, input.state)
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = MarkAsPreferredApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  ).build()

  public data class Data(
    public val updatePriorityApplyState: UpdatePriorityApplyState?,
  ) : Mutation.Data

  public data class UpdatePriorityApplyState(
    public val state: String,
    public val priorityApplyCredit: PriorityApplyCredit?,
  )

  public data class PriorityApplyCredit(
    public val credit2: Credit2?,
  )

  public data class Credit2(
    public val __typename: String,
    public val onPrioritizedCredit: OnPrioritizedCredit?,
    public val onPendingCredit: OnPendingCredit?,
  )

  public data class OnPrioritizedCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate?,
  )

  public data class NextRenewalDate(
    public val shortAbsoluteLabel: String,
  )

  public data class OnPendingCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate1?,
  )

  public data class NextRenewalDate1(
    public val shortAbsoluteLabel: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "MarkAsPreferredApplication"

    public val OPERATION_DOCUMENT: String
      get() = "mutation MarkAsPreferredApplication(${'$'}applicationRequestId: ID!, ${'$'}input: PriorityApplyInput!) { updatePriorityApplyState(applicationRequestId: ${'$'}applicationRequestId, input: ${'$'}input) { state priorityApplyCredit { credit2 { __typename ... on PrioritizedCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } ... on PendingCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } } } } }"

    public const val OPERATION_NAME: String = "MarkAsPreferredApplication"
  }
}
