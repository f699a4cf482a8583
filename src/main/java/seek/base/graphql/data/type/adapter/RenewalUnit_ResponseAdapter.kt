/*
 * Converts RenewalUnit enum values to and from their raw JSON strings. Reading passes the string
 * to safeValueOf, and writing emits rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.RenewalUnit

object RenewalUnit_ResponseAdapter : Adapter<RenewalUnit> {
  /**
   * The !! makes a JSON null fail with a NullPointerException instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewalUnit = RenewalUnit.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RenewalUnit,
  ) {
    writer.value(value.rawValue)
  }
}
