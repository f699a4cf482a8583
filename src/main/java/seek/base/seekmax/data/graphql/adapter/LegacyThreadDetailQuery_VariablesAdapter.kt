package seek.base.seekmax.data.graphql.adapter

import Y.d_2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader

import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object LegacyThreadDetailQuery_VariablesAdapter : Adapter<LegacyThreadDetailQuery> {
  /**
   * Variables are only ever written out, so reading this query back from JSON always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyThreadDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LegacyThreadDetailQuery,
  ) {
    // Every key except platform is written unconditionally, in this fixed order.
    writer.j0("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
    writer.j0("threadId")
    Adapters.a.toJson(writer, customScalarAdapters, value.threadId)
    writer.j0("timezone")
    Adapters.g.toJson(writer, customScalarAdapters, value.timezone)
    writer.j0("locale")
    Adapters.g.toJson(writer, customScalarAdapters, value.locale)
    writer.j0("cursor")
    Adapters.b.toJson(writer, customScalarAdapters, value.cursor)
    writer.j0("pageSize")
    Adapters.b.toJson(writer, customScalarAdapters, value.pageSize)
    writer.j0("hasLearningProfile")
    Adapters.f.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    // Only Optional.Present writes the platform key. Optional.Absent leaves the key out entirely,
    // which is not the same as writing it with a null value.
    if (value.platform is Optional.Present) {
      writer.j0("platform")
      Adapters.e(Platform_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.platform)
    }
    writer.j0("languageCode")
    Adapters.g.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
