/*
 * Fetches one page of groups for a locale and zone. cursor and pageSize default to
 * Optional.Absent, so they are left out of the variables unless set. Each reply carries pageInfo:
 * passing its endCursor back as cursor asks for the next page while hasNextPage is true; for
 * example, a reply with endCursor 10 and hasNextPage true leads to a query with cursor
 * Optional.present(10). Nodes are read as local or topic groups by __typename.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.AldaRelGroupsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.AldaRelGroupsQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment
import seek.base.seekmax.data.graphql.selections.AldaRelGroupsQuerySelections

/**
 * A page of the community groups viewers can follow, each a local or a topic group.
 */
data class AldaRelGroupsQuery(
    val cursor: Optional<Int?> = Optional.Absent,
    val locale: Any,
    val pageSize: Optional<Int?> = Optional.Absent,
    val zone: Any,
) : Query<AldaRelGroupsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Absent fields are skipped, while Optional.present(null) is written as an explicit null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AldaRelGroupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AldaRelGroupsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(AldaRelGroupsQuerySelections.__root)
        .build()

    /**
     * aldaRelGroups is null when the reply holds no list.
     */
    data class Data(
        val aldaRelGroups: AldaRelGroups?,
    ) : Query.Data

    /**
     * edges and each edge may be null, so readers have to skip null entries.
     */
    data class AldaRelGroups(
        val pageInfo: PageInfo,
        val edges: List<Edge?>?,
    )

    /**
     * endCursor is null when the server gives none; hasNextPage is always present.
     */
    data class PageInfo(
        val endCursor: Int?,
        val hasNextPage: Boolean,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * Only the inline fragment field matching __typename is non-null.
     */
    data class Node(
        val __typename: String,
        val onAldaRelGroupLocal: OnAldaRelGroupLocal?,
        val onAldaRelGroupTopic: OnAldaRelGroupTopic?,
    )

    data class OnAldaRelGroupLocal(
        val __typename: String,
        val seekMaxCategoryGroupDetailLocalFragment: SeekMaxCategoryGroupDetailLocalFragment,
    )

    data class OnAldaRelGroupTopic(
        val __typename: String,
        val seekMaxCategoryGroupDetailTopicFragment: SeekMaxCategoryGroupDetailTopicFragment,
    )

    companion object {
        const val OPERATION_ID: String = "1749916b4625a356198a66115fe3427ac95e39973fb85ba0210f087cca37ba87"

        const val OPERATION_NAME: String = "AldaRelGroups"

        /**
         * Uses the same two fragments as the single group query; cursor and pageSize are nullable
         * Int, while locale and zone are required.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AldaRelGroups(\$cursor: Int, \$locale: Locale!, \$pageSize: Int, \$zone: Zone!) { aldaRelGroups(cursor: \$cursor, locale: \$locale, pageSize: \$pageSize, zone: \$zone) { pageInfo { endCursor hasNextPage } edges { node { __typename ... on AldaRelGroupLocal { __typename ...SeekMaxCategoryGroupDetailLocalFragment } ... on AldaRelGroupTopic { __typename ...SeekMaxCategoryGroupDetailTopicFragment } } } } }  fragment SeekMaxCategoryGroupDetailLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment SeekMaxCategoryGroupDetailTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }"
    }
}
