/*
 * Decodes the CategorySeekMaxThreadsQuery response. Data holds an optional categorySeekMaxThreads
 * object, which carries a required __typename plus a thread summaries collection fragment read
 * from the same object after a rewind. Each loop runs only while selectName returns 0, which is
 * enough because each level matches a single name.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.CategorySeekMaxThreadsQuery
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragmentImpl_ResponseAdapter

object CategorySeekMaxThreadsQuery_ResponseAdapter {
  object Data : Adapter<CategorySeekMaxThreadsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("categorySeekMaxThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategorySeekMaxThreadsQuery.Data {
      var categorySeekMaxThreads: CategorySeekMaxThreadsQuery.CategorySeekMaxThreads? = null
      // Reading continues only while the match is index 0, and any other result ends this level.
      // An absent or JSON-null value leaves the field null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Buffered with obj(true) because CategorySeekMaxThreads.fromJson rewinds the reader.
        categorySeekMaxThreads = CategorySeekMaxThreads.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return CategorySeekMaxThreadsQuery.Data(categorySeekMaxThreads = categorySeekMaxThreads)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategorySeekMaxThreadsQuery.Data,
    ) {
      writer.name("categorySeekMaxThreads")
      CategorySeekMaxThreads.obj(true).nullable().toJson(writer, customScalarAdapters, value.categorySeekMaxThreads)
    }
  }

  object CategorySeekMaxThreads : Adapter<CategorySeekMaxThreadsQuery.CategorySeekMaxThreads> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategorySeekMaxThreadsQuery.CategorySeekMaxThreads {
      var __typename: String? = null
      // __typename is required, so if the loop never sees it the !! below throws
      // NullPointerException.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Goes back to the start of the buffered object so the fragment adapter reads every key,
      // __typename included.
      reader.rewind()
      val fragment = ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment
          .fromJson(reader, customScalarAdapters)
      return CategorySeekMaxThreadsQuery.CategorySeekMaxThreads(
        __typename = __typename!!,
        threadSummariesCollectionFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CategorySeekMaxThreadsQuery.CategorySeekMaxThreads,
    ) {
      // __typename is written first, then the fragment's fields go into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ThreadSummariesCollectionFragmentImpl_ResponseAdapter.ThreadSummariesCollectionFragment
          .toJson(writer, customScalarAdapters, value.threadSummariesCollectionFragment)
    }
  }
}
