/*
 * Converts the Option enum to and from JSON by reading a string token and mapping it with
 * safeValueOf, and by writing rawValue back out.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.Option

object Option_ResponseAdapter : Adapter<Option> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option {
    // A null token fails at !!, before safeValueOf is reached. The handling of unknown strings
    // lies in Option.safeValueOf.
    val rawValue = reader.nextString()!!
    return Option.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Option
  ) {
    writer.value(value.rawValue)
  }
}
