/*
 * Converts the ConfirmedStatus enum to and from JSON: reading maps the next string token through
 * safeValueOf, and writing emits rawValue.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ConfirmedStatus

object ConfirmedStatus_ResponseAdapter : Adapter<ConfirmedStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmedStatus {
    // When the reader returns null, the !! throws a NullPointerException instead of passing null
    // on.
    val rawValue = reader.nextString()!!
    return ConfirmedStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmedStatus,
  ) {
    writer.value(value.rawValue)
  }
}
