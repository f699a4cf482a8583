/*
 * Describes a GraphQL mutation that sends a RejectUnconfirmedDataInput and reads back the ref
 * field of the result. Unlike the queries, it carries state: serializeVariables writes the input
 * as the single $input variable. Because it is a data class, two mutations are equal only when
 * their inputs are equal. The reply is parsed by adapter() into Data, whose rejectUnconfirmedData
 * is non-null while its ref may be null.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.RejectUnconfirmedDataInput
import seek.base.profile.data.graphql.adapter.RejectUnconfirmedDataMutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.RejectUnconfirmedDataMutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.RejectUnconfirmedDataMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_VALUE")
data class RejectUnconfirmedDataMutation(
  val input: RejectUnconfirmedDataInput,
) : Mutation<RejectUnconfirmedDataMutation.Data> {
  data class RejectUnconfirmedData(
    @Deprecated("Use viewer.qualifications or viewer.roles")
    val ref: String?,
  )

  data class Data(
    val rejectUnconfirmedData: RejectUnconfirmedData,
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Delegates to the variables adapter, passing this whole mutation so that its input field is
   * available to be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RejectUnconfirmedDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RejectUnconfirmedDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Mutation.type)
      .selections(RejectUnconfirmedDataMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "04c84e31238f67f13540d4a9f6342e989a3ecbcb4efd7d9904dcb52c7c723258"

    const val OPERATION_NAME: String = "RejectUnconfirmedData"

    // ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template, so
    // the text sent reads $input.
    val OPERATION_DOCUMENT: String
      get() = "mutation RejectUnconfirmedData(${'$'}input: RejectUnconfirmedDataInput!) { rejectUnconfirmedData(input: ${'$'}input) { ref } }"
  }
}
