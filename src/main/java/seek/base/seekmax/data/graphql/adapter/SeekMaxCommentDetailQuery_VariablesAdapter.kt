/*
 * Serializes the comment-detail query's variables into JSON name/value pairs for a request, and
 * never reads them back. toJson writes six entries in a fixed order into a JSON object that the
 * caller has already opened.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SeekMaxCommentDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SeekMaxCommentDetailQuery_VariablesAdapter : Adapter<SeekMaxCommentDetailQuery> {
  /**
   * Always throws. These variables are only ever written, so any attempt to parse them back fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCommentDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxCommentDetailQuery,
  ) {
    // zone, timezone and locale go through AnyAdapter, which writes each value in whatever JSON
    // form it has. threadId, commentId and hasLearningProfile use non-null typed adapters.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
  }
}
