/*
 * Translates NotificationCtpChannelType to and from the GraphQL string. The channel input adapter
 * calls toJson here when it writes its channel field.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.NotificationCtpChannelType

public object NotificationCtpChannelType_ResponseAdapter : Adapter<NotificationCtpChannelType> {
  /**
   * If the reader gives null, the !! fails with a NullPointerException. Otherwise the string is
   * resolved through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCtpChannelType =
      NotificationCtpChannelType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpChannelType,
  ) {
    writer.value(value.rawValue)
  }
}
