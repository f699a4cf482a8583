/*
 * Converts a paginated collection of thread summaries between JSON and
 * ThreadSummariesCollectionFragment. The top adapter reads edges as a list of Edge objects,
 * pageInfo as a nested object and totalCount as an Int; Edge reads one node, and Node reads
 * __typename then rewinds and hands the very same object to
 * ThreadSummaryFragmentImpl_ResponseAdapter, whose fields sit beside __typename rather than under
 * a key. Because of that rewind, nodes are read through obj(true), which buffers each node so it
 * can be replayed.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ThreadSummariesCollectionFragmentImpl_ResponseAdapter {
  object ThreadSummariesCollectionFragment :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment> {
    /**
     * The index in this list is what selectName returns for each key: edges 0, pageInfo 1,
     * totalCount 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment {
      var edges: List<seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Edge>? = null
      var pageInfo: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge is its own JSON object read through obj(); list() requires a JSON array and
          // reads each element as a non-null object.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; a missing key leaves its local null and the !! throws
      // NullPointerException.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment(
        edges = edges!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Edge {
      var node: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Node? = null
      // The loop runs while the next matched key is node; any other result ends it, and a repeated
      // node key keeps the last one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the node object, which Node.fromJson needs in order to rewind it.
        node = Node.obj(true).fromJson(reader, customScalarAdapters)
      }
      return seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Edge(node = node!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Node {
      var __typename: String? = null
      // Reads __typename, ending once selectName stops returning index 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returning to the start of the buffered node lets the summary adapter read its own fields
      // from the same object; without it that adapter would start past the keys already read.
      reader.rewind()
      // No type condition applies, so every node carries a full ThreadSummaryFragment.
      val threadSummaryFragment = ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment
          .fromJson(reader, customScalarAdapters)
      return seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Node(
        __typename = __typename!!,
        threadSummaryFragment = threadSummaryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The summary's fields are written straight after __typename into the same node object, the
      // mirror of the rewind in fromJson.
      ThreadSummaryFragmentImpl_ResponseAdapter.ThreadSummaryFragment
          .toJson(writer, customScalarAdapters, value.threadSummaryFragment)
    }
  }

  object PageInfo :
      Adapter<seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.PageInfo {
      // endCursor is a nullable Int read with NullableIntAdapter, while hasNextPage is required
      // and read as non-null.
      var endCursor: Int? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // endCursor is passed through even when null or absent, but a missing hasNextPage makes !!
      // throw.
      return seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment.PageInfo,
    ) {
      writer.name("endCursor")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
