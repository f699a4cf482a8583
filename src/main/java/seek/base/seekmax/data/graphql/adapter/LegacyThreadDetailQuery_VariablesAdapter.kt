/*
 * Serializes the variables of a LegacyThreadDetailQuery into a JSON object, one key per variable,
 * and cannot read them back. toJson writes each name with writer.name, then writes the value
 * through the adapter for its type. zone, timezone, locale and languageCode go through AnyAdapter,
 * so whatever value object they hold is written as it is. No beginObject or endObject call appears
 * here, so the writer must already be inside an open object.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object LegacyThreadDetailQuery_VariablesAdapter : Adapter<LegacyThreadDetailQuery> {
  /**
   * Variables only travel outward, so reading them is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LegacyThreadDetailQuery,
  ) {
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("cursor")
    IntAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    // Only a present platform gets a key, and an absent one leaves "platform" out of the object
    // altogether. present() unwraps the Optional so Platform_ResponseAdapter sees the bare value.
    if (value.platform is Optional.Present) {
      writer.name("platform")
      Platform_ResponseAdapter.present().toJson(writer, customScalarAdapters,
          value.platform)
    }
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
