/*
 * Writes the query's four variables as named JSON fields, in the order the operation declares
 * them. platform goes through Platform_ResponseAdapter, and the three strings go through
 * StringAdapter.
 */
package seek.base.configuration.data.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.configuration.data.graphql.ExperimentsQuery
import seek.base.graphql.`data`.type.adapter.Platform_ResponseAdapter

public object ExperimentsQuery_VariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExperimentsQuery,
  ) {
    writer.name("platform")
    // The Platform enum is written by its own adapter, not as a plain string.
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("installId")
    StringAdapter.toJson(writer, customScalarAdapters, value.installId)
  }
}
