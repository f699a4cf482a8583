/*
 * Reads a CareerFeedChannel by taking the next JSON string and resolving it with
 * CareerFeedChannel.safeValueOf, and writes one back as its rawValue string.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CareerFeedChannel

public object CareerFeedChannel_ResponseAdapter : Adapter<CareerFeedChannel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedChannel {
    val rawValue = reader.nextString()!!
    return CareerFeedChannel.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedChannel,
  ) {
    // Emits a bare string; the field name, if any, is written by the caller.
    writer.value(value.rawValue)
  }
}
