/*
 * Packages the SubmitLoggedInFeedback operation for Apollo. The companion constants give its id,
 * text and name; serializeVariables passes the FeedbackLoggedInInput to the variables adapter, and
 * adapter() passes the reply to the response adapter. The nested classes follow the selection:
 * Data holds an optional feedbackLoggedIn, and its __typename settles which of the success and
 * failure fragments is present.
 */
package seek.base.feedback.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.feedback.data.graphql.adapter.SubmitLoggedInFeedbackMutation_ResponseAdapter
import seek.base.feedback.data.graphql.adapter.SubmitLoggedInFeedbackMutation_VariablesAdapter
import seek.base.feedback.data.graphql.selections.SubmitLoggedInFeedbackMutationSelections
import seek.base.graphql.data.type.FeedbackLoggedInInput

/**
 * Sends feedback from the signed-in viewer, whose account tells who sent it; success gives the
 * feedback's reference, failure the errors' messages.
 */
public data class SubmitLoggedInFeedbackMutation(
  public val input: FeedbackLoggedInInput,
) : Mutation<SubmitLoggedInFeedbackMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the one variable, input, declared in the operation document as a non-null
    // FeedbackLoggedInInput.
    SubmitLoggedInFeedbackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Data is read in a single unbuffered pass; buffering is left to the nested FeedbackLoggedIn
   * adapter.
   */
  public override fun adapter(): Adapter<Data> = SubmitLoggedInFeedbackMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree under a top-level data field of the Mutation type; it records the
   * shape of the reply, which adapter() then parses.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = SubmitLoggedInFeedbackMutationSelections.__root)
  .build()

  public data class Data(
    public val feedbackLoggedIn: FeedbackLoggedIn?,
  ) : Mutation.Data

  /**
   * Filled by the response adapter, at most one of the two fragments is non-null, picked by
   * __typename; an unknown typename leaves both null.
   */
  public data class FeedbackLoggedIn(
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
        "90825bf032003400edd239cc371bc49757f496f47bb14993b329deaa544c9f6e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SubmitLoggedInFeedback(${'$'}input: FeedbackLoggedInInput!) { feedbackLoggedIn(input: ${'$'}input) { __typename ... on FeedbackSuccess { ref } ... on FeedbackFailure { errors { message } } } }"

    /**
     * Equals the name after mutation in OPERATION_DOCUMENT and is what name() returns.
     */
    public const val OPERATION_NAME: String = "SubmitLoggedInFeedback"
  }
}
