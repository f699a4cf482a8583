/*
 * Writes the mutation's variables to JSON: the single "input" variable, serialised by the input
 * type's own adapter. This only goes one way; reading variables back is refused.
 */
package seek.base.documents.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.documents.data.graphql.ProcessDocumentUploadMutation
import seek.base.graphql.data.type.adapter.ProcessDocumentUploadInput_InputAdapter

public object ProcessDocumentUploadMutation_VariablesAdapter : Adapter<ProcessDocumentUploadMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessDocumentUploadMutation {
    // Variables are only ever written, so reading them fails with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessDocumentUploadMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the input is written as a nested JSON object under "input".
    ProcessDocumentUploadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
