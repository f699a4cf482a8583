/*
 * Converts NotificationCtpFrequencyType between the enum and its JSON string. Wrapped as nullable,
 * it is also used for the optional frequency field of the channel input.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.NotificationCtpFrequencyType

public object NotificationCtpFrequencyType_ResponseAdapter : Adapter<NotificationCtpFrequencyType> {
  /**
   * The !! throws when the reader yields null, and any other string is passed to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCtpFrequencyType =
      NotificationCtpFrequencyType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpFrequencyType,
  ) {
    // Emits the enum's rawValue.
    writer.value(value.rawValue)
  }
}
