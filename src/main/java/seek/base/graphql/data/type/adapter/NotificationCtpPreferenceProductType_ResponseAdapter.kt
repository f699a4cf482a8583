/*
 * Reads and writes the NotificationCtpPreferenceProductType enum as a GraphQL string, and it holds
 * no state between calls.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.NotificationCtpPreferenceProductType

public object NotificationCtpPreferenceProductType_ResponseAdapter : Adapter<NotificationCtpPreferenceProductType> {
  /**
   * The next token must come back as a non-null string or the !! throws. The enum value is then
   * looked up through safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationCtpPreferenceProductType = NotificationCtpPreferenceProductType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpPreferenceProductType,
  ) {
    // The string written is the enum's rawValue.
    writer.value(value.rawValue)
  }
}
