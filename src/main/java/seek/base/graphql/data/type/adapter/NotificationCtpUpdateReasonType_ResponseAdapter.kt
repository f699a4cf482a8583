/*
 * Converts NotificationCtpUpdateReasonType between the enum and its GraphQL string. The channel
 * input adapter uses it to write the required reason field.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.NotificationCtpUpdateReasonType

public object NotificationCtpUpdateReasonType_ResponseAdapter : Adapter<NotificationCtpUpdateReasonType> {
  /**
   * A null from the reader trips the !!. Otherwise safeValueOf turns the string into the enum
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationCtpUpdateReasonType = NotificationCtpUpdateReasonType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpUpdateReasonType,
  ) {
    // Writes the enum's rawValue.
    writer.value(value.rawValue)
  }
}
