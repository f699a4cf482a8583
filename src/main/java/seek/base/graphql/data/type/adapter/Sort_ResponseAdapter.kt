/*
 * Converts the Sort enum to and from a JSON string, using safeValueOf on read and rawValue on
 * write.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.Sort

object Sort_ResponseAdapter : Adapter<Sort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sort {
    // The !! turns a null from nextString into a NullPointerException before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return Sort.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sort) {
    writer.value(value.rawValue)
  }
}
