/*
 * Serializes a RejectUnconfirmedDataInput for a request and throws if asked to decode one.
 * dataType and id are always written, with dataType handed to the UnconfirmedDataType enum
 * adapter. tracking is written only when present, either as a nested object or as null.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RejectUnconfirmedDataInput

object RejectUnconfirmedDataInput_InputAdapter : Adapter<RejectUnconfirmedDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectUnconfirmedDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectUnconfirmedDataInput,
  ) {
    // dataType is written before id. This order only affects the JSON text, since the keys of a
    // JSON object are unordered.
    writer.name("dataType")
    UnconfirmedDataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.dataType)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent tracking leaves out the key, Present(null) writes "tracking": null, and Present(info)
    // writes a nested object through obj().
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      TrackingInfoInput_InputAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, value.tracking)
    }
  }
}
