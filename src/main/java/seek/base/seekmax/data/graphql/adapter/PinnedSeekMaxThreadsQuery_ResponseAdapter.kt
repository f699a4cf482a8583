/*
 * Converts the PinnedSeekMaxThreadsQuery response between JSON and its data classes. Data reads
 * the required pinnedSeekMaxThreads array and passes each element to PinnedSeekMaxThread. That
 * adapter reads __typename, rewinds the buffered element and lets the thread summary fragment
 * adapter read the same fields again. Writing follows the same path in reverse.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.PinnedSeekMaxThreadsQuery
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragmentImpl_ResponseAdapter

public object PinnedSeekMaxThreadsQuery_ResponseAdapter {
  public object Data : Adapter<PinnedSeekMaxThreadsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("pinnedSeekMaxThreads")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinnedSeekMaxThreadsQuery.Data {
      var pinnedSeekMaxThreads: List<PinnedSeekMaxThreadsQuery.PinnedSeekMaxThread>? = null

      while (true) {
        // Only index 0 is a known name, and any other result ends the loop. A repeated key
        // replaces the earlier list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so PinnedSeekMaxThread can rewind it, and list()
          // reads the whole JSON array.
          0 -> pinnedSeekMaxThreads = PinnedSeekMaxThread.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks pinnedSeekMaxThreads, the !! throws NullPointerException. An empty
      // array still gives an empty list.
      return PinnedSeekMaxThreadsQuery.Data(
        pinnedSeekMaxThreads = pinnedSeekMaxThreads!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinnedSeekMaxThreadsQuery.Data) {
      writer.name("pinnedSeekMaxThreads")
      PinnedSeekMaxThread.obj(true).list().toJson(writer, customScalarAdapters, value.pinnedSeekMaxThreads)
    }
  }

  public object PinnedSeekMaxThread : Adapter<PinnedSeekMaxThreadsQuery.PinnedSeekMaxThread> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinnedSeekMaxThreadsQuery.PinnedSeekMaxThread {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the element, so the fragment adapter reads all of its
      // fields, including __typename again.
      reader.rewind()
      val threadSummaryFragment = ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.fromJson(reader, customScalarAdapters)

      return PinnedSeekMaxThreadsQuery.PinnedSeekMaxThread(
        __typename = __typename!!,
        threadSummaryFragment = threadSummaryFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinnedSeekMaxThreadsQuery.PinnedSeekMaxThread) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight after __typename into the element object that
      // obj opened.
      ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.toJson(writer, customScalarAdapters, value.threadSummaryFragment)
    }
  }
}
