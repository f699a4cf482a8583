/*
 * Serializes a NotificationCtpPreferencesInput as an id, encoded by the
 * NotificationCtpPreferenceProductType response adapter, plus a list of notification channel
 * objects; fromJson throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.NotificationCtpPreferencesInput

public object NotificationCtpPreferencesInput_InputAdapter : Adapter<NotificationCtpPreferencesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCtpPreferencesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCtpPreferencesInput,
  ) {
    writer.name("id")
    NotificationCtpPreferenceProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("notificationChannels")
    // list() writes a JSON array and obj() wraps each element in object braces, so two channels
    // yield an array of two objects and an empty list yields [].
    NotificationChannelInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.notificationChannels)
  }
}
