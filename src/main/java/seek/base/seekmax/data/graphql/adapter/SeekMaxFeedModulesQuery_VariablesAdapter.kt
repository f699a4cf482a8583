package seek.base.seekmax.data.graphql.adapter

import Y.d_2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader

import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SeekMaxFeedModulesQuery_VariablesAdapter : Adapter<SeekMaxFeedModulesQuery> {
  /**
   * This adapter only serializes variables. Reading a query from JSON is rejected every time.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxFeedModulesQuery,
  ) {
    // countryCode, hasLearningProfile, languageCode, showBookmarks and zone are always written.
    // cursor, pageSize and platform appear only when present.
    writer.j0("countryCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.countryCode)
    // An Optional.Absent cursor omits the key completely rather than sending it as null.
    if (value.cursor is Optional.Present) {
      writer.j0("cursor")
      Adapters.e(Adapters.k).toJson(writer, customScalarAdapters,
          value.cursor)
    }
    writer.j0("hasLearningProfile")
    Adapters.f.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.j0("languageCode")
    Adapters.g.toJson(writer, customScalarAdapters, value.languageCode)
    // pageSize follows the same rule: Optional.Absent writes nothing for this key.
    if (value.pageSize is Optional.Present) {
      writer.j0("pageSize")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters,
          value.pageSize)
    }
    if (value.platform is Optional.Present) {
      writer.j0("platform")
      Adapters.e(Platform_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.platform)
    }
    writer.j0("showBookmarks")
    Adapters.f.toJson(writer, customScalarAdapters, value.showBookmarks)
    writer.j0("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
  }
}
