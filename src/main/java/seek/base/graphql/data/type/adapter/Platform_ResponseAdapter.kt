/*
 * Converts the Platform enum to and from JSON. A string token is read and mapped via safeValueOf,
 * and on output the value's rawValue is written.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.Platform

object Platform_ResponseAdapter : Adapter<Platform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // The !! throws when the token is null. Whatever safeValueOf does with an unknown string
    // decides the result.
    val rawValue = reader.nextString()!!
    return Platform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform
  ) {
    writer.value(value.rawValue)
  }
}
