/*
 * Adapter for TrackingInfoInput used only in the request direction; fromJson throws, and toJson
 * writes no name/value pairs from the value, so the enclosing object gets no keys from it.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.TrackingInfoInput

public object TrackingInfoInput_InputAdapter : Adapter<TrackingInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackingInfoInput,
  ) {
  }
}
