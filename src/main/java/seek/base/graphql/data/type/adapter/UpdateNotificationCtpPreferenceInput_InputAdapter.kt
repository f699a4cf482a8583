/*
 * Writes the CTP notification preference update as JSON; reading throws because the type is
 * input-only. updatePreference is optional, while preferences is a required list of objects, each
 * written by NotificationCtpPreferencesInput_InputAdapter through obj() and list().
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.UpdateNotificationCtpPreferenceInput

public object UpdateNotificationCtpPreferenceInput_InputAdapter : Adapter<UpdateNotificationCtpPreferenceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferenceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNotificationCtpPreferenceInput,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes "updatePreference": null, so
    // the server can tell an unset value from an explicit null.
    if (value.updatePreference is Optional.Present) {
      writer.name("updatePreference")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.updatePreference)
    }
    writer.name("preferences")
    // list() writes a JSON array with one braced object per element, in list order; an empty list
    // gives [].
    NotificationCtpPreferencesInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.preferences)
    writer.name("timeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
  }
}
