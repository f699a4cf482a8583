/*
 * Writes an UpdateApproachabilityInput as one required boolean, "approachable", inside a JSON
 * object started by the caller; it cannot be read back.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.UpdateApproachabilityInput

public object UpdateApproachabilityInput_InputAdapter : Adapter<UpdateApproachabilityInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateApproachabilityInput,
  ) {
    writer.name("approachable")
    // The flag is non-null, so the key is always sent, as true or false, never null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.approachable)
  }
}
