/*
 * Fetches one group by id, locale and zone: the variables adapter writes the three fields and the
 * response adapter reads the reply into Data. locale and zone are typed Any, as unmapped custom
 * scalars are, so their values go through the CustomScalarAdapters passed in.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.AldaRelGroupQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.AldaRelGroupQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment
import seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment
import seek.base.seekmax.data.graphql.selections.AldaRelGroupQuerySelections

/**
 * One community group by id, a local or a topic group.
 */
data class AldaRelGroupQuery(
    val groupId: String,
    val locale: Any,
    val zone: Any,
) : Query<AldaRelGroupQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * Sent as the operation text; the selections and the response adapter are written for exactly
     * these fields.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AldaRelGroupQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = AldaRelGroupQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree under the reply's data field, of the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(AldaRelGroupQuerySelections.__root)
        .build()

    /**
     * aldaRelGroup is null when the reply holds no group for the id.
     */
    data class Data(
        val aldaRelGroup: AldaRelGroup?,
    ) : Query.Data

    /**
     * At most one of the two fields is non-null, chosen by __typename; a type that is neither
     * leaves both null.
     */
    data class AldaRelGroup(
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
        const val OPERATION_ID: String = "a24f9c521000fc2cb792bd2841d6b054c0951fb87f5a7f6de91896eef7206f5f"

        const val OPERATION_NAME: String = "AldaRelGroup"

        /**
         * A getter, so the string is built on each read; the backslash-dollar escapes keep the
         * GraphQL variable names literal. The two fragments select the same fields except
         * description on local groups and categoryCode on topic groups.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AldaRelGroup(\$groupId: ID!, \$locale: Locale!, \$zone: Zone!) { aldaRelGroup(groupId: \$groupId, locale: \$locale, zone: \$zone) { __typename ... on AldaRelGroupLocal { __typename ...SeekMaxCategoryGroupDetailLocalFragment } ... on AldaRelGroupTopic { __typename ...SeekMaxCategoryGroupDetailTopicFragment } } }  fragment SeekMaxCategoryGroupDetailLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment SeekMaxCategoryGroupDetailTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }"
    }
}
