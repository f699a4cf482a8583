/*
 * Writes the update mutation's variables as JSON: the input object under "input" through
 * UpdateNotificationCtpPreferenceInput_InputAdapter, then locale through AnyAdapter. Both keys are
 * written every time, and reading variables back throws.
 */
package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.UpdateNotificationCtpPreferenceInput_InputAdapter
import seek.base.notificationpref.data.graphql.UpdateNotificationCtpPreferencesMutation

public object UpdateNotificationCtpPreferencesMutation_VariablesAdapter : Adapter<UpdateNotificationCtpPreferencesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation {
    // Variables are only ever sent, so there is nothing to read, and any call here fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNotificationCtpPreferencesMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the input's fields are written inside a nested JSON
    // object under the "input" key.
    UpdateNotificationCtpPreferenceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
