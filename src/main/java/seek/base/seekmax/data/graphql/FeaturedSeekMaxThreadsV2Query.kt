package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.FeaturedSeekMaxThreadsV2Query_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.FeaturedSeekMaxThreadsV2Query_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment
import seek.base.seekmax.data.graphql.selections.FeaturedSeekMaxThreadsV2QuerySelections

/**
 * The featured threads of the community. Every variable is non-null in the document. zone, locale
 * and timezone are typed Any and are written through customScalarAdapters.
 */
data class FeaturedSeekMaxThreadsV2Query(
    val zone: Any,
    val locale: Any,
    val timezone: Any,
    val hasLearningProfile: Boolean
) : Query<FeaturedSeekMaxThreadsV2Query.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun name(): String = OPERATION_NAME

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters): Unit {
        FeaturedSeekMaxThreadsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    public override fun adapter(): Adapter<Data> =
            FeaturedSeekMaxThreadsV2Query_ResponseAdapter.Data.obj()

    /**
     * These selections must match the shape of OPERATION_DOCUMENT.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
            .selections(FeaturedSeekMaxThreadsV2QuerySelections.__root).build()

    public data class Data(
        public val featuredSeekMaxThreadsV2: List<FeaturedSeekMaxThreadsV2?>?
    ) : Query.Data

    /**
     * __typename is read from the same object as the fragment's fields.
     */
    public data class FeaturedSeekMaxThreadsV2(
        public val __typename: String,
        public val threadSummaryFragment: ThreadSummaryFragment
    )

    public companion object {
        /**
         * The server may receive this identifier instead of the full document, so it must change
         * whenever OPERATION_DOCUMENT changes.
         */
        public const val OPERATION_ID: String =
                "323cefd0b1b9826a5049cf520804211bc248fa800ec0d48046f1ee99330e036e"

        /**
         * The ${'$'} escapes keep Kotlin from treating the GraphQL variables as string templates.
         * When hasLearningProfile is false, the server omits personalisedDetails and
         * hasUnreadPosts, so parsing must tolerate their absence.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query FeaturedSeekMaxThreadsV2(${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!) { featuredSeekMaxThreadsV2(zone: ${'$'}zone) { __typename ...ThreadSummaryFragment } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) }"

        public const val OPERATION_NAME: String = "FeaturedSeekMaxThreadsV2"
    }
}
