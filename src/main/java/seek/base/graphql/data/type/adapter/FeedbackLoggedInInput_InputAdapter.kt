/*
 * Turns a FeedbackLoggedInInput into JSON object fields and rejects decoding. Unlike FeedbackInput
 * it carries no email: it writes zone through AnyAdapter, message as a string, and device only
 * conditionally.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.FeedbackLoggedInInput

/**
 * zone and message are always written; device only when Optional.Present.
 */
object FeedbackLoggedInInput_InputAdapter : Adapter<FeedbackLoggedInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackLoggedInInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackLoggedInInput,
  ) {
    writer.name("zone")
    // AnyAdapter chooses the JSON shape from the runtime value of zone, so a String, for example,
    // is written as a JSON string.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // present() unwraps the Optional, so Present(null) yields "device":null while Absent omits the
    // key.
    if (value.device is Optional.Present) {
      writer.name("device")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
    }
  }
}
