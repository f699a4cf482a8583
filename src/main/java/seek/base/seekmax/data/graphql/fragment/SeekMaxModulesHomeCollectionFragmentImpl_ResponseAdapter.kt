/*
 * Converts the collection fragment between JSON and its Kotlin data classes, with one adapter
 * object per class. The top-level adapter hands each element of "edges" to Edge, Edge hands its
 * "node" to Node, and "pageInfo" goes to PageInfo. Node reads its __typename, rewinds the buffered
 * object and passes the whole object again to the module-home fragment adapter. Each fromJson
 * gathers fields into nullable locals in any order and builds the result only once the object's
 * names are used up.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SeekMaxModulesHomeCollectionFragmentImpl_ResponseAdapter {

    /**
     * Neither method here opens or closes the surrounding JSON object, so the caller must leave
     * the reader or writer already inside it.
     */
    object SeekMaxModulesHomeCollectionFragment :
        Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment> {
        /**
         * The position of each name is the index that selectName returns, so this order must match
         * the branches of the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("edges", "pageInfo", "totalCount")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment {
            var _edges: List<seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Edge>? = null
            var _pageInfo: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.PageInfo? = null
            var _totalCount: Int? = null
            // The loop keeps reading while selectName gives 0, 1 or 2, and any other result ends
            // it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps each Edge read in begin and end object, and list() reads the
                    // JSON array around them.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required field that never appeared is still null here, so for example a response
            // without "totalCount" throws at its !!.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment(
                _edges!!,
                _pageInfo!!,
                _totalCount!!
            )
        }

        /**
         * Fields are written in a fixed order: edges, pageInfo, then totalCount.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment
        ) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object Edge : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Edge {
            var _node: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so that Node.fromJson can rewind it and
                    // read it a second time.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "node" leaves _node null and throws here.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Edge(_node!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Edge
        ) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Node> {
        /**
         * Only __typename is read directly, and every other field of the node goes to the nested
         * fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the buffered object, so the nested adapter sees
            // every field, __typename included. This only works because Edge reads the node
            // through obj(true).
            reader.rewind()
            val seekMaxModuleHomeFragment = SeekMaxModuleHomeFragmentImpl_ResponseAdapter.SeekMaxModuleHomeFragment.fromJson(
                reader,
                customScalarAdapters
            )
            // __typename is required, so a node without it throws even when the nested fragment
            // parsed.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Node(
                __typename = __typename!!,
                seekMaxModuleHomeFragment = seekMaxModuleHomeFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.Node
        ) {
            // The nested fragment's fields are written into the same object straight after
            // __typename, so the output is one flat object and not a nested one.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeekMaxModuleHomeFragmentImpl_ResponseAdapter.SeekMaxModuleHomeFragment.toJson(
                writer,
                customScalarAdapters,
                value.seekMaxModuleHomeFragment
            )
        }
    }

    object PageInfo : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.PageInfo {
            var _endCursor: Int? = null
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null, or a missing "endCursor", leaves the cursor null, which the
                    // PageInfo class allows.
                    0 -> _endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only hasNextPage is forced with !!, so a page without "hasNextPage" throws while a
            // null cursor passes through.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.PageInfo(
                _endCursor,
                _hasNextPage!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: seek.base.seekmax.data.graphql.fragment.SeekMaxModulesHomeCollectionFragment.PageInfo
        ) {
            writer.name("endCursor")
            // A null cursor is written as a JSON null, not left out.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)

            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }


}
