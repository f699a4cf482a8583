/*
 * Converts a page of module summaries between JSON and ModuleSummariesCollectionFragment. The top
 * adapter reads edges, pageInfo and totalCount, and reads the edges array through list() and
 * obj(). Each edge passes its node to the Node adapter. Node reads __typename, then rewinds the
 * reader so ModuleSummaryFragmentImpl_ResponseAdapter can read the summary fields from the same
 * JSON object. Required values are checked with !! once the read loop ends, so a missing one
 * throws NullPointerException and fails the whole page.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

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
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragment
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

object ModuleSummariesCollectionFragmentImpl_ResponseAdapter {
    object ModuleSummariesCollectionFragment : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment> {
        /**
         * Each name's position is the number fromJson matches on: 0 is edges, 1 is pageInfo and 2
         * is totalCount. Reordering or inserting a name without renumbering the when branches
         * would send values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment {
            var _edges: List<seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Edge>? = null
            var _pageInfo: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.PageInfo? = null
            var _totalCount: Int? = null

            // The loop runs until selectName returns a number with no branch, so the three fields
            // may arrive in any order. A name that appears twice keeps the later value, because
            // each branch only assigns.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. One that never arrived is still null here, and !!
            // throws.
            return seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment(
                edges = _edges!!,
                pageInfo = _pageInfo!!,
                totalCount = _totalCount!!
            )
        }

        /**
         * Only field names and values are written here; the braces of the object come from the
         * caller, such as an obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object Edge : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Edge {
            var _node: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, which Node.fromJson needs because it
                    // calls rewind() and reads the object a second time.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Edge(
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Node> {
        /**
         * Only __typename is matched here; every other field of the node is left to the
         * ModuleSummaryFragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of the node, because the loop above has already
            // moved past the fields it read. The summary adapter then reads its fields from the
            // same object.
            reader.rewind()
            val _moduleSummaryFragment = ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader, customScalarAdapters)

            return seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Node(
                __typename = ___typename!!,
                moduleSummaryFragment = _moduleSummaryFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The summary fields are written into the node object straight after __typename, with
            // no name of their own. This is the same flat layout that fromJson reads back after
            // rewinding.
            ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer, customScalarAdapters, value.moduleSummaryFragment)
        }
    }

    object PageInfo : Adapter<seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.PageInfo {
            var _endCursor: Int? = null
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // endCursor is read with NullableIntAdapter and is not checked with !!, so an
                    // explicit null and a missing cursor both give null. hasNextPage is required.
                    0 -> _endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.PageInfo(
                endCursor = _endCursor,
                hasNextPage = _hasNextPage!!
            )
        }

        /**
         * endCursor is always written, as an explicit JSON null when it has no value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.ModuleSummariesCollectionFragment.PageInfo) {
            writer.name("endCursor")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

}
