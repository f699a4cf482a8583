/*
 * Packages the SubmitFeedback operation for Apollo. The companion constants give its id, text and
 * name; serializeVariables hands the input to the variables adapter, and adapter() hands the reply
 * to the response adapter. The nested data classes mirror the selection: Data holds an optional
 * feedback, whose __typename decides which of its two fragment fields is filled.
 */
package seek.base.feedback.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.feedback.data.graphql.adapter.SubmitFeedbackMutation_ResponseAdapter
import seek.base.feedback.data.graphql.adapter.SubmitFeedbackMutation_VariablesAdapter
import seek.base.feedback.data.graphql.selections.SubmitFeedbackMutationSelections
import seek.base.graphql.data.type.FeedbackInput

/**
 * Sends feedback from a signed-out viewer with the address to reply to; success gives the
 * feedback's reference, failure the errors' messages.
 */
public data class SubmitFeedbackMutation(
  public val input: FeedbackInput,
) : Mutation<SubmitFeedbackMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single variable, input, which the operation document declares as a non-null
    // FeedbackInput.
    SubmitFeedbackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Unbuffered, so Data is read in one pass; only the nested Feedback adapter buffers its object.
   */
  public override fun adapter(): Adapter<Data> = SubmitFeedbackMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree from the selections object under a top-level data field of the Mutation
   * type; this describes the shape, while adapter() does the parsing.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = SubmitFeedbackMutationSelections.__root)
  .build()

  public data class Data(
    public val feedback: Feedback?,
  ) : Mutation.Data

  /**
   * As filled by the response adapter, at most one fragment field is non-null, chosen by
   * __typename; any other typename leaves both null.
   */
  public data class Feedback(
    public val __typename: String,
    public val onFeedbackSuccess: OnFeedbackSuccess?,
    public val onFeedbackFailure: OnFeedbackFailure?,
  )

  public data class OnFeedbackSuccess(
    public val ref: String,
  )

  public data class OnFeedbackFailure(
    public val errors: List<Error>,
  )

  public data class Error(
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9d3a65fef594536848f59d868de75c8c366d36c8266f53e18b2534fe4ced2373"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SubmitFeedback(${'$'}input: FeedbackInput!) { feedback(input: ${'$'}input) { __typename ... on FeedbackSuccess { ref } ... on FeedbackFailure { errors { message } } } }"

    /**
     * Matches the name after mutation in OPERATION_DOCUMENT; name() returns it.
     */
    public const val OPERATION_NAME: String = "SubmitFeedback"
  }
}
