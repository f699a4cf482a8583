/*
 * Decodes and re-encodes the AldaRelGroupsQuery response. Data holds one optional aldaRelGroups
 * page, which carries a required PageInfo and an optional list of edges, each wrapping a Node.
 * Every fromJson collects the keys it knows until selectName stops matching, then builds its
 * model, and a missing required key throws at a !!. Node reads only __typename, rewinds the
 * buffered object and lets OnAldaRelGroupLocal or OnAldaRelGroupTopic read it again, and those
 * rewind once more for their fragment adapters. toJson walks the same tree in the same key order,
 * and branch and fragment fields are written inline into the current object.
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
import seek.base.seekmax.data.graphql.AldaRelGroupsQuery
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter

object AldaRelGroupsQuery_ResponseAdapter {
    object Data : Adapter<AldaRelGroupsQuery.Data> {
        /**
         * The when branches below match on positions in this list, so reordering it means
         * renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("aldaRelGroups")

        /**
         * aldaRelGroups stays null when the key is absent or holds JSON null, because the adapter
         * is wrapped in nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.Data {
            var _aldaRelGroups: AldaRelGroupsQuery.AldaRelGroups? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _aldaRelGroups = AldaRelGroups.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AldaRelGroupsQuery.Data(
                aldaRelGroups = _aldaRelGroups
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.Data) {
            writer.name("aldaRelGroups")
            // A null aldaRelGroups is written as JSON null rather than omitted.
            AldaRelGroups.obj().nullable().toJson(writer, customScalarAdapters, value.aldaRelGroups)
        }
    }

    object AldaRelGroups : Adapter<AldaRelGroupsQuery.AldaRelGroups> {
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

        /**
         * pageInfo is required and edges is not. For input {"edges": []} without pageInfo, the
         * loop ends with _pageInfo still null and the !! below throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.AldaRelGroups {
            var _pageInfo: AldaRelGroupsQuery.PageInfo? = null
            var _edges: List<AldaRelGroupsQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    // The adapter chain allows both the list and each entry to be null. For
                    // example, "edges": [null, {"node": {...}}] yields a two-element list whose
                    // first item is null.
                    1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AldaRelGroupsQuery.AldaRelGroups(
                pageInfo = _pageInfo!!,
                edges = _edges
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.AldaRelGroups) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Both keys are always written, and a null edges list becomes JSON null.
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object PageInfo : Adapter<AldaRelGroupsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        /**
         * endCursor is an Int that may be null or missing, while hasNextPage must be present.
         * {"endCursor": null, "hasNextPage": false} gives PageInfo(null, false), and a missing
         * hasNextPage throws at the !!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.PageInfo {
            var _endCursor: Int? = null
            var _hasNextPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endCursor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AldaRelGroupsQuery.PageInfo(
                endCursor = _endCursor,
                hasNextPage = _hasNextPage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.PageInfo) {
            writer.name("endCursor")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    object Edge : Adapter<AldaRelGroupsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        /**
         * The node is required, so an edge object without a node key throws at the !! below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.Edge {
            var _node: AldaRelGroupsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so that Node.fromJson can call rewind()
                    // and read it a second time. An unbuffered reader could not go back.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AldaRelGroupsQuery.Edge(
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<AldaRelGroupsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads __typename first, then chooses which inline branches to fill. With
         * "AldaRelGroupTopic" only onAldaRelGroupTopic is set, and any other name leaves both
         * branches null. A missing __typename fails the in checks and then throws at the !!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _onAldaRelGroupLocal: AldaRelGroupsQuery.OnAldaRelGroupLocal? = null
            if (___typename in listOf("AldaRelGroupLocal")) {
                // Returns to the start of the node object so the branch adapter sees every key,
                // including those passed over while looking for __typename.
                reader.rewind()
                _onAldaRelGroupLocal = OnAldaRelGroupLocal.fromJson(reader, customScalarAdapters)
            }

            var _onAldaRelGroupTopic: AldaRelGroupsQuery.OnAldaRelGroupTopic? = null
            if (___typename in listOf("AldaRelGroupTopic")) {
                reader.rewind()
                _onAldaRelGroupTopic = OnAldaRelGroupTopic.fromJson(reader, customScalarAdapters)
            }

            return AldaRelGroupsQuery.Node(
                __typename = ___typename!!,
                onAldaRelGroupLocal = _onAldaRelGroupLocal,
                onAldaRelGroupTopic = _onAldaRelGroupTopic
            )
        }

        /**
         * Writes __typename, then lets each non-null branch append its fields to this same object,
         * so the branches add no nested key of their own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onAldaRelGroupLocal?.let { OnAldaRelGroupLocal.toJson(writer, customScalarAdapters, it) }
            value.onAldaRelGroupTopic?.let { OnAldaRelGroupTopic.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnAldaRelGroupLocal : Adapter<AldaRelGroupsQuery.OnAldaRelGroupLocal> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Runs on the reader Node has just rewound, with no obj wrapper of its own. It takes
         * __typename, then rewinds again so the local fragment adapter can read its detail fields
         * from the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.OnAldaRelGroupLocal {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _seekMaxCategoryGroupDetailLocalFragment = SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailLocalFragment.fromJson(reader, customScalarAdapters)

            return AldaRelGroupsQuery.OnAldaRelGroupLocal(
                __typename = ___typename!!,
                seekMaxCategoryGroupDetailLocalFragment = _seekMaxCategoryGroupDetailLocalFragment
            )
        }

        /**
         * The fragment adapter writes its fields into the current object right after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.OnAldaRelGroupLocal) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailLocalFragment.toJson(writer, customScalarAdapters, value.seekMaxCategoryGroupDetailLocalFragment)
        }
    }

    object OnAldaRelGroupTopic : Adapter<AldaRelGroupsQuery.OnAldaRelGroupTopic> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Same two-pass read as OnAldaRelGroupLocal, but the rewound object is handed to the topic
         * fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery.OnAldaRelGroupTopic {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _seekMaxCategoryGroupDetailTopicFragment = SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailTopicFragment.fromJson(reader, customScalarAdapters)

            return AldaRelGroupsQuery.OnAldaRelGroupTopic(
                __typename = ___typename!!,
                seekMaxCategoryGroupDetailTopicFragment = _seekMaxCategoryGroupDetailTopicFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery.OnAldaRelGroupTopic) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter.SeekMaxCategoryGroupDetailTopicFragment.toJson(writer, customScalarAdapters, value.seekMaxCategoryGroupDetailTopicFragment)
        }
    }

}
