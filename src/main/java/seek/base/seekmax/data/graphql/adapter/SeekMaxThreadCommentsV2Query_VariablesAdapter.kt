package seek.base.seekmax.data.graphql.adapter

import W.JsonWriter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

import seek.base.seekmax.data.graphql.SeekMaxThreadCommentsV2Query

public object SeekMaxThreadCommentsV2Query_VariablesAdapter : Adapter<SeekMaxThreadCommentsV2Query> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeekMaxThreadCommentsV2Query {
    // This adapter only serialises query variables. Reading them back is never supported and
    // always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxThreadCommentsV2Query,
  ) {
    // Each variable name is written before its value, in this fixed order. The names must match
    // the variable names declared by the query.
    writer.g0("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)

    writer.g0("threadId")
    Adapters.a.toJson(writer, customScalarAdapters, value.threadId)

    writer.g0("cursor")
    Adapters.b.toJson(writer, customScalarAdapters, value.cursor)

    writer.g0("pageSize")
    Adapters.b.toJson(writer, customScalarAdapters, value.pageSize)

    writer.g0("timezone")
    Adapters.g.toJson(writer, customScalarAdapters, value.timezone)

    writer.g0("locale")
    Adapters.g.toJson(writer, customScalarAdapters, value.locale)

    writer.g0("hasLearningProfile")
    Adapters.f.toJson(writer, customScalarAdapters, value.hasLearningProfile)
  }
}
