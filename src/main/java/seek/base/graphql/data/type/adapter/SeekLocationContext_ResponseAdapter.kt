/*
 * Reads and writes SeekLocationContext as a plain JSON string; fromJson needs the reader to be on
 * a string value, and toJson writes exactly one value.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SeekLocationContext

object SeekLocationContext_ResponseAdapter : Adapter<SeekLocationContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekLocationContext {
    // The !! makes a null result from nextString throw before it can reach safeValueOf.
    val rawValue = reader.nextString()!!
    return SeekLocationContext.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SeekLocationContext) {
    writer.value(value.rawValue)
  }
}
