/*
 * Serializes a DeleteJobPreferencesInput as two required string fields, reason and then typeId;
 * fromJson throws IllegalStateException.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.DeleteJobPreferencesInput

public object DeleteJobPreferencesInput_InputAdapter : Adapter<DeleteJobPreferencesInput> {
  /**
   * Reading this input type from JSON is not supported.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteJobPreferencesInput,
  ) {
    // Both fields use StringAdapter with no Optional check, so each call writes both keys in this
    // order, for example "reason":"r","typeId":"t".
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("typeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeId)
  }
}
