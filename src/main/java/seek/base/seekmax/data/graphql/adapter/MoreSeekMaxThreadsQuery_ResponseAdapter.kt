/*
 * Converts the MoreSeekMaxThreadsQuery response between JSON and its data classes. Data reads the
 * optional moreSeekMaxThreads object and passes it to MoreSeekMaxThreads, which reads __typename
 * and then rewinds that buffered object so the thread summaries collection fragment adapter can
 * read the same fields again. Writing follows the same path in reverse.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.MoreSeekMaxThreadsQuery
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragmentImpl_ResponseAdapter

object MoreSeekMaxThreadsQuery_ResponseAdapter {
  object Data : Adapter<MoreSeekMaxThreadsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("moreSeekMaxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreSeekMaxThreadsQuery.Data {
      var moreSeekMaxThreads: MoreSeekMaxThreadsQuery.MoreSeekMaxThreads? = null
      // selectName returns 0 only for moreSeekMaxThreads, and any other result ends the loop. If
      // the key never appears, the field stays null. If the key repeats, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the nested object so that MoreSeekMaxThreads can rewind it, and
        // nullable() turns a JSON null into null.
        moreSeekMaxThreads = MoreSeekMaxThreads.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return MoreSeekMaxThreadsQuery.Data(moreSeekMaxThreads = moreSeekMaxThreads)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreSeekMaxThreadsQuery.Data,
    ) {
      writer.name("moreSeekMaxThreads")
      MoreSeekMaxThreads.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreSeekMaxThreads)
    }
  }

  object MoreSeekMaxThreads : Adapter<MoreSeekMaxThreadsQuery.MoreSeekMaxThreads> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreSeekMaxThreadsQuery.MoreSeekMaxThreads {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every field,
      // including __typename again; this depends on the obj(true) buffering done by the caller.
      reader.rewind()
      val fragment = ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment
          .fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException.
      return MoreSeekMaxThreadsQuery.MoreSeekMaxThreads(
        __typename = __typename!!,
        threadSummariesCollectionFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreSeekMaxThreadsQuery.MoreSeekMaxThreads,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not into a nested
      // object.
      ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment
          .toJson(writer, customScalarAdapters, value.threadSummariesCollectionFragment)
    }
  }
}
