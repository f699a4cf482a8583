/*
 * Writes the signed-in feedback mutation's variables: toJson puts an input field, serialised by
 * the FeedbackLoggedInInput input adapter, into a JSON object the caller has already opened.
 * Reading variables is not supported, so fromJson always throws IllegalStateException.
 */
package seek.base.feedback.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.feedback.data.graphql.SubmitLoggedInFeedbackMutation
import seek.base.graphql.data.type.adapter.FeedbackLoggedInInput_InputAdapter

public object SubmitLoggedInFeedbackMutation_VariablesAdapter : Adapter<SubmitLoggedInFeedbackMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation) {
    // The name must match the $input variable declared in the operation document.
    writer.name("input")
    FeedbackLoggedInInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
