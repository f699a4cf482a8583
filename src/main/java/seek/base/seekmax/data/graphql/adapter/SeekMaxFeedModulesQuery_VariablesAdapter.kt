/*
 * Serializes the variables of a SeekMaxFeedModulesQuery into a JSON object and refuses to read
 * them back. Required variables are written every time. cursor, pageSize and platform are
 * Optional, and each is written only when Present, so an Absent one leaves its key out.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SeekMaxFeedModulesQuery_VariablesAdapter : Adapter<SeekMaxFeedModulesQuery> {
  /**
   * Reading variables is not supported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxFeedModulesQuery
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxFeedModulesQuery,
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    // For example, Optional.Absent produces no "cursor" key. Optional.Present(null) writes
    // "cursor": null, since NullableIntAdapter accepts null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      // pageSize goes through NullableAnyAdapter, so its present value, null included, is written
      // as whatever value object it holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.pageSize)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      Platform_ResponseAdapter.present().toJson(writer, customScalarAdapters,
          value.platform)
    }
    writer.name("showBookmarks")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showBookmarks)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}
