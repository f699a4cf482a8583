/*
 * Converts the SeekMaxMyThreadsV2Query JSON response to and from objects. Data reads one optional
 * seekMaxMyThreadsV2 object. SeekMaxMyThreadsV2 reads its __typename, rewinds, and lets the thread
 * summaries collection fragment adapter read the same object again. The top-level field is
 * nullable, so a JSON null or a missing key gives a Data holding null rather than an exception.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST"
)

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxMyThreadsV2Query
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragmentImpl_ResponseAdapter

public object SeekMaxMyThreadsV2Query_ResponseAdapter {
  public object Data : Adapter<SeekMaxMyThreadsV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxMyThreadsV2",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsV2Query.Data {
      var _seekMaxMyThreadsV2: SeekMaxMyThreadsV2Query.SeekMaxMyThreadsV2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that SeekMaxMyThreadsV2.fromJson can rewind.
          // nullable() turns a JSON null into a null result before the object adapter is reached.
          0 -> _seekMaxMyThreadsV2 = SeekMaxMyThreadsV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a missing seekMaxMyThreadsV2 key leaves the local null and is
      // accepted like an explicit null.
      return SeekMaxMyThreadsV2Query.Data(
        seekMaxMyThreadsV2 = _seekMaxMyThreadsV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxMyThreadsV2Query.Data
    ) {
      writer.name("seekMaxMyThreadsV2")
      SeekMaxMyThreadsV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.seekMaxMyThreadsV2)
    }
  }

  public object SeekMaxMyThreadsV2 : Adapter<SeekMaxMyThreadsV2Query.SeekMaxMyThreadsV2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsV2Query.SeekMaxMyThreadsV2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has read to the end of the object. rewind returns to its first field so that the
      // fragment adapter sees every field, and this depends on the buffered reader supplied by
      // obj(true).
      reader.rewind()
      val threadSummariesCollectionFragment = ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment.fromJson(reader, customScalarAdapters)

      // __typename is still required: an object without it throws here even when the fragment read
      // succeeded.
      return SeekMaxMyThreadsV2Query.SeekMaxMyThreadsV2(
        __typename = __typename!!,
        threadSummariesCollectionFragment = threadSummariesCollectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxMyThreadsV2Query.SeekMaxMyThreadsV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields share the object with __typename, so no name is written before this
      // call.
      ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment.toJson(writer, customScalarAdapters, value.threadSummariesCollectionFragment)
    }
  }
}
