/*
 * Converts the SeekMaxMyThreadsQuery JSON response to and from objects, with one adapter per
 * object level. Data reads the seekMaxMyThreads object, SeekMaxMyThreads reads two integers and a
 * list of threads, and Thread reads __typename before handing the same object to the thread
 * summary fragment adapter. Each fromJson collects fields into nullable locals in whatever order
 * they arrive, and builds the result only after the whole object is read. Thread rewinds its
 * reader, which is why SeekMaxMyThreads reads and writes it through obj(true).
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
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.SeekMaxMyThreadsQuery
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragmentImpl_ResponseAdapter

public object SeekMaxMyThreadsQuery_ResponseAdapter {
  public object Data : Adapter<SeekMaxMyThreadsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "seekMaxMyThreads",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsQuery.Data {
      var _seekMaxMyThreads: SeekMaxMyThreadsQuery.SeekMaxMyThreads? = null

      while(true) {
        // selectName returns the index of the next field listed in RESPONSE_NAMES and skips
        // unlisted ones. It returns -1 once the object has no more fields, and the else branch
        // then leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seekMaxMyThreads = SeekMaxMyThreads.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If seekMaxMyThreads never appeared, the !! throws a NullPointerException instead of
      // returning a partial Data.
      return SeekMaxMyThreadsQuery.Data(
        seekMaxMyThreads = _seekMaxMyThreads!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxMyThreadsQuery.Data
    ) {
      writer.name("seekMaxMyThreads")
      // obj() supplies the surrounding braces, so the field name has to be written first.
      SeekMaxMyThreads.obj().toJson(writer, customScalarAdapters, value.seekMaxMyThreads)
    }
  }

  public object SeekMaxMyThreads : Adapter<SeekMaxMyThreadsQuery.SeekMaxMyThreads> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "lastCursor",
      "resultCount",
      "threads",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsQuery.SeekMaxMyThreads {
      var _lastCursor: Int? = null
      var _resultCount: Int? = null
      var _threads: List<SeekMaxMyThreadsQuery.Thread>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastCursor = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _resultCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Thread.fromJson can rewind inside it. A
          // repeated threads key replaces the earlier list.
          2 -> _threads = Thread.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"lastCursor":20,"resultCount":3,"threads":[]} this yields lastCursor 20, resultCount
      // 3 and an empty list. Dropping any of the three keys makes the matching !! throw.
      return SeekMaxMyThreadsQuery.SeekMaxMyThreads(
        lastCursor = _lastCursor!!,
        resultCount = _resultCount!!,
        threads = _threads!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxMyThreadsQuery.SeekMaxMyThreads
    ) {
      writer.name("lastCursor")
      IntAdapter.toJson(writer, customScalarAdapters, value.lastCursor)

      writer.name("resultCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.resultCount)

      writer.name("threads")
      Thread.obj(true).list().toJson(writer, customScalarAdapters, value.threads)
    }
  }

  public object Thread : Adapter<SeekMaxMyThreadsQuery.Thread> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxMyThreadsQuery.Thread {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has consumed the whole object. Rewinding to its start lets the fragment
      // adapter read every field again, including the ones this adapter skipped.
      reader.rewind()
      val threadSummaryFragment = ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.fromJson(reader, customScalarAdapters)

      return SeekMaxMyThreadsQuery.Thread(
        __typename = __typename!!,
        threadSummaryFragment = threadSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxMyThreadsQuery.Thread
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename rather than under a nested
      // name, which mirrors how fromJson reads them from one object.
      ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.toJson(writer, customScalarAdapters, value.threadSummaryFragment)
    }
  }
}
