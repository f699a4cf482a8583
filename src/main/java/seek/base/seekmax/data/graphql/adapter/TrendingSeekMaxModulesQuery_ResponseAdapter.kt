/*
 * Reads and writes the trending modules query response as a page of module edges plus paging info.
 * Parsing goes from Data to TrendingSeekMaxModulesV2, which splits into an Edge list and a
 * PageInfo; each Edge holds a Node whose fields are read twice, first for __typename and then,
 * after a rewind, by the module summary fragment adapter. toJson walks the same tree in the same
 * order. Only trendingSeekMaxModulesV2 and endCursor may be null; every other field is required
 * and fails at its !! when missing.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.TrendingSeekMaxModulesQuery
import seek.base.seekmax.data.graphql.fragment.ModuleSummaryFragmentImpl_ResponseAdapter

object TrendingSeekMaxModulesQuery_ResponseAdapter {
    object Data : Adapter<TrendingSeekMaxModulesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("trendingSeekMaxModulesV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery.Data {
            var _trendingSeekMaxModulesV2: TrendingSeekMaxModulesQuery.TrendingSeekMaxModulesV2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The whole trending block may be JSON null, which leaves
                    // Data.trendingSeekMaxModulesV2 null rather than throwing.
                    0 -> _trendingSeekMaxModulesV2 = TrendingSeekMaxModulesV2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TrendingSeekMaxModulesQuery.Data(trendingSeekMaxModulesV2 = _trendingSeekMaxModulesV2)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery.Data) {
            writer.name("trendingSeekMaxModulesV2")
            TrendingSeekMaxModulesV2.obj().nullable().toJson(writer, customScalarAdapters, value.trendingSeekMaxModulesV2)
        }
    }

    object TrendingSeekMaxModulesV2 : Adapter<TrendingSeekMaxModulesQuery.TrendingSeekMaxModulesV2> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery.TrendingSeekMaxModulesV2 {
            var _edges: List<TrendingSeekMaxModulesQuery.Edge>? = null
            var _pageInfo: TrendingSeekMaxModulesQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the Edge object adapter to each
                    // element; an empty array gives an empty list, and the list itself may not be
                    // null.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both edges and pageInfo are required; a response that omits either one throws at its
            // !! instead of returning a partial page.
            return TrendingSeekMaxModulesQuery.TrendingSeekMaxModulesV2(edges = _edges!!, pageInfo = _pageInfo!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery.TrendingSeekMaxModulesV2) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<TrendingSeekMaxModulesQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery.Edge {
            var _node: TrendingSeekMaxModulesQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object, which Node.fromJson needs because it
                    // calls rewind to read the same fields a second time.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TrendingSeekMaxModulesQuery.Edge(node = _node!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<TrendingSeekMaxModulesQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind returns the reader to the start of the buffered node object, so the fragment
            // adapter sees every field, including those the __typename loop passed over.
            reader.rewind()
            val _moduleSummaryFragment = ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.fromJson(reader, customScalarAdapters)

            // A node without __typename still has its fragment parsed first; the missing value
            // only surfaces as a NullPointerException at this !!.
            return TrendingSeekMaxModulesQuery.Node(__typename = ___typename!!, moduleSummaryFragment = _moduleSummaryFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, with no
            // nested key, matching how fromJson read them from one object.
            ModuleSummaryFragmentImpl_ResponseAdapter.ModuleSummaryFragment.toJson(writer, customScalarAdapters, value.moduleSummaryFragment)
        }
    }

    object PageInfo : Adapter<TrendingSeekMaxModulesQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery.PageInfo {
            var _endCursor: Int? = null
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // endCursor uses the nullable int adapter, so a JSON null or an absent key
                    // leaves it null, while hasNextPage is required and fails at its !! below.
                    0 -> _endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TrendingSeekMaxModulesQuery.PageInfo(endCursor = _endCursor, hasNextPage = _hasNextPage!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery.PageInfo) {
            writer.name("endCursor")
            // A null endCursor is written as JSON null, so the key is always present in the
            // output.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
