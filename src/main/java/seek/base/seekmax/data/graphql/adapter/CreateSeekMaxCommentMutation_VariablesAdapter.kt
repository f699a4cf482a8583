package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.CreateSeekMaxCommentMutation

public object CreateSeekMaxCommentMutation_VariablesAdapter : Adapter<CreateSeekMaxCommentMutation> {
  /**
   * Variables are only written, never parsed back, so reading throws an IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxCommentMutation = error("Input type used in output position")

  /**
   * Writes each variable as a named field, so the caller must already have opened the enclosing
   * JSON object.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSeekMaxCommentMutation) {
    writer.name("zone")
    // zone, locale and timezone go through AnyAdapter, which writes their values with no fixed
    // scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
