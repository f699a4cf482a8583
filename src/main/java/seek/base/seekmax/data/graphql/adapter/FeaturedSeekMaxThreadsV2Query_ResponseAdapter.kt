/*
 * Reads the featured-threads query result into FeaturedSeekMaxThreadsV2Query models and writes it
 * back. The top field is a nullable list of nullable entries. Each present entry keeps its own
 * __typename and, after a rewind, hands the rest of its buffered object to the
 * ThreadSummaryFragment adapter.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.FeaturedSeekMaxThreadsV2Query
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragmentImpl_ResponseAdapter

public object FeaturedSeekMaxThreadsV2Query_ResponseAdapter {
  public object Data : Adapter<FeaturedSeekMaxThreadsV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("featuredSeekMaxThreadsV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedSeekMaxThreadsV2Query.Data {
      var featuredSeekMaxThreadsV2: List<FeaturedSeekMaxThreadsV2Query.FeaturedSeekMaxThreadsV2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. Each element is a buffered object or null, the
          // array becomes a list of those, and the outer nullable() allows the whole field to be
          // null. For example, [{...}, null] gives a two-item list whose second item is null, and
          // a JSON null gives a null list.
          0 -> featuredSeekMaxThreadsV2 = FeaturedSeekMaxThreadsV2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FeaturedSeekMaxThreadsV2Query.Data(
        featuredSeekMaxThreadsV2 = featuredSeekMaxThreadsV2
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedSeekMaxThreadsV2Query.Data) {
      writer.name("featuredSeekMaxThreadsV2")
      FeaturedSeekMaxThreadsV2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.featuredSeekMaxThreadsV2)
    }
  }

  public object FeaturedSeekMaxThreadsV2 : Adapter<FeaturedSeekMaxThreadsV2Query.FeaturedSeekMaxThreadsV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedSeekMaxThreadsV2Query.FeaturedSeekMaxThreadsV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has read the element to its end, so the reader goes back to the start
      // before the fragment adapter reads the thread fields. This works only because Data wrapped
      // each element with obj(true).
      reader.rewind()
      val threadSummaryFragment = ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here at `!!`, after the fragment has already been read.
      return FeaturedSeekMaxThreadsV2Query.FeaturedSeekMaxThreadsV2(
        __typename = __typename!!,
        threadSummaryFragment = threadSummaryFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedSeekMaxThreadsV2Query.FeaturedSeekMaxThreadsV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same element object, right after __typename.
      ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.toJson(writer, customScalarAdapters, value.threadSummaryFragment)
    }
  }
}
