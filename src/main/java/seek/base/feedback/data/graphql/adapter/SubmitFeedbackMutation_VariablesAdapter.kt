/*
 * Writes the feedback mutation's variables: toJson adds an input field, serialised by the
 * FeedbackInput input adapter, to a JSON object the caller has already begun. Variables are never
 * read back, so fromJson always throws IllegalStateException.
 */
package seek.base.feedback.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.feedback.data.graphql.SubmitFeedbackMutation
import seek.base.graphql.data.type.adapter.FeedbackInput_InputAdapter

public object SubmitFeedbackMutation_VariablesAdapter : Adapter<SubmitFeedbackMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation) {
    // The name matches the $input variable declared in the operation document.
    writer.name("input")
    FeedbackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
