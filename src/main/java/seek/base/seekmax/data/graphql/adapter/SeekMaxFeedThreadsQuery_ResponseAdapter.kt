/*
 * Converts the feed threads query's JSON response to and from Kotlin objects, with one nested
 * adapter for each level of the response. Reading starts at Data, which holds an optional
 * SeekMaxFeedThreads. That holds an optional list of Edge objects, and each Edge has a required
 * Node wrapping a required Content. Content reads its typename and then passes the same JSON
 * object to the thread summary fragment adapter. Writing follows the same nesting, with each
 * adapter writing its fields in the order it reads them.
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
import seek.base.seekmax.data.graphql.SeekMaxFeedThreadsQuery
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragmentImpl_ResponseAdapter

object SeekMaxFeedThreadsQuery_ResponseAdapter {

  object Content : Adapter<SeekMaxFeedThreadsQuery.Content> {
    /**
     * Field names this adapter consumes; selectName gives the index in this list, so 0 means
     * "__typename".
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedThreadsQuery.Content {
      var __typename: String? = null
      // The loop continues only while the next name is "__typename"; any other result from
      // selectName ends it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Fragment fields end up in their own object held by Content instead of being copied onto
      // Content itself.
      val threadSummaryFragment = ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.fromJson(reader, customScalarAdapters)

      // A response without "__typename" leaves the variable null, and the !! below then throws a
      // NullPointerException.
      return SeekMaxFeedThreadsQuery.Content(
        __typename = __typename!!,
        threadSummaryFragment = threadSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxFeedThreadsQuery.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after "__typename", under no
      // field name of their own, so they sit beside it as the reader expects.
      ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment.toJson(writer, customScalarAdapters, value.threadSummaryFragment)
    }
  }

  object Data : Adapter<SeekMaxFeedThreadsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
        listOf("seekMaxFeedThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedThreadsQuery.Data {
      var seekMaxFeedThreads: SeekMaxFeedThreadsQuery.SeekMaxFeedThreads? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj() opens and closes the JSON object around this adapter, and nullable() lets a JSON
        // null through as a null value. If the field is missing, seekMaxFeedThreads also stays
        // null.
        seekMaxFeedThreads = SeekMaxFeedThreads.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return SeekMaxFeedThreadsQuery.Data(
        seekMaxFeedThreads = seekMaxFeedThreads
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxFeedThreadsQuery.Data,
    ) {
      writer.name("seekMaxFeedThreads")
      SeekMaxFeedThreads.obj().nullable().toJson(writer, customScalarAdapters, value.seekMaxFeedThreads)
    }
  }

  object Edge : Adapter<SeekMaxFeedThreadsQuery.Edge> {
    val RESPONSE_NAMES: List<String> =
        listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedThreadsQuery.Edge {
      var node: SeekMaxFeedThreadsQuery.Node? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The node is required, so a missing "node" field makes the !! below throw.
        node = Node.obj().fromJson(reader, customScalarAdapters)
      }
      return SeekMaxFeedThreadsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxFeedThreadsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<SeekMaxFeedThreadsQuery.Node> {
    val RESPONSE_NAMES: List<String> =
        listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedThreadsQuery.Node {
      var content: SeekMaxFeedThreadsQuery.Content? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The true argument buffers the object, which is what allows Content's rewind to read it a
        // second time for the fragment.
        content = Content.obj(true).fromJson(reader, customScalarAdapters)
      }
      return SeekMaxFeedThreadsQuery.Node(
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxFeedThreadsQuery.Node,
    ) {
      writer.name("content")
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object SeekMaxFeedThreads : Adapter<SeekMaxFeedThreadsQuery.SeekMaxFeedThreads> {
    val RESPONSE_NAMES: List<String> =
        listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SeekMaxFeedThreadsQuery.SeekMaxFeedThreads {
      var edges: List<SeekMaxFeedThreadsQuery.Edge>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // A JSON null edges value gives a null list. Each element inside a present list must be a
        // non-null edge object.
        edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return SeekMaxFeedThreadsQuery.SeekMaxFeedThreads(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SeekMaxFeedThreadsQuery.SeekMaxFeedThreads,
    ) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }
}
