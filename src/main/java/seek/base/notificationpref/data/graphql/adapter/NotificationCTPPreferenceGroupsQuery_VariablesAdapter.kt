/*
 * Writes the preference-groups query's variables as JSON. locale is always written, platform only
 * when it is set, and reading variables back is refused.
 */
package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.notificationpref.data.graphql.NotificationCTPPreferenceGroupsQuery

public object NotificationCTPPreferenceGroupsQuery_VariablesAdapter : Adapter<NotificationCTPPreferenceGroupsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery {
    // Variables only travel out to the server, so this adapter never reads; any call to fromJson
    // fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationCTPPreferenceGroupsQuery,
  ) {
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    // Optional.Absent leaves the platform key out entirely, while Present(null) writes "platform":
    // null. nullable() allows that null, and present() unwraps the Optional before
    // Platform_ResponseAdapter writes the value.
    if (value.platform is Optional.Present) {
      writer.name("platform")
      Platform_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.platform)
    }
  }
}
