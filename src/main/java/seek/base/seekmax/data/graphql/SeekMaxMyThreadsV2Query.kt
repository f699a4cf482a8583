/*
 * Requests one page of threads through seekMaxMyThreadsV2, using zone, cursor and pageSize. The
 * connection is decoded into ThreadSummariesCollectionFragment, whose edges, pageInfo (endCursor,
 * hasNextPage) and totalCount drive paging. OPERATION_DOCUMENT holds the query plus four fragment
 * definitions, nested from the collection down to each thread summary and its local or topic
 * group. Inside them, zone also scopes categoryGroup, likedV3, pollV3 and votedV3. timezone and
 * locale format creationDate and the poll's endDate. hasLearningProfile includes likedV3, votedV3
 * and hasUnreadPosts only when true.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxMyThreadsV2Query_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxMyThreadsV2Query_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment
import seek.base.seekmax.data.graphql.selections.SeekMaxMyThreadsV2QuerySelections

/**
 * cursor is a plain Int. pageSize is typed Any because the document declares it as the custom
 * scalar PositiveInt, and zone, locale and timezone likewise map to custom scalars.
 */
public data class SeekMaxMyThreadsV2Query(
  public val zone: Any,
  public val cursor: Int,
  public val pageSize: Any,
  public val locale: Any,
  public val timezone: Any,
  public val hasLearningProfile: Boolean,
) : Query<SeekMaxMyThreadsV2Query.Data> {
  /**
   * Returns the same constant for every instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // All six variables are written, even those used only inside the fragments.
    SeekMaxMyThreadsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SeekMaxMyThreadsV2Query_ResponseAdapter.Data.obj()

  /**
   * Returns the root selection set, typed as the schema's Query, used to read seekMaxMyThreadsV2.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SeekMaxMyThreadsV2QuerySelections.__root)
  .build()

  /**
   * Null when the server returns no collection.
   */
  public data class Data(
    public val seekMaxMyThreadsV2: SeekMaxMyThreadsV2?,
  ) : Query.Data

  /**
   * __typename is kept alongside the fragment because the fragment spread sits on the connection
   * type.
   */
  public data class SeekMaxMyThreadsV2(
    public val __typename: String,
    public val threadSummariesCollectionFragment: ThreadSummariesCollectionFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1da619151233a17b06009c0f649cbe8ccda9b5591225a46fda6c2b0387b8d14b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SeekMaxMyThreadsV2(${'$'}zone: Zone!, ${'$'}cursor: Int!, ${'$'}pageSize: PositiveInt!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!) { seekMaxMyThreadsV2(zone: ${'$'}zone, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { __typename ...ThreadSummariesCollectionFragment } } (then the fragments it spreads)
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SeekMaxMyThreadsV2(${'$'}zone: Zone!, ${'$'}cursor: Int!, ${'$'}pageSize: PositiveInt!, ${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!) { seekMaxMyThreadsV2(zone: ${'$'}zone, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { __typename ...ThreadSummariesCollectionFragment } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) }  fragment ThreadSummariesCollectionFragment on SeekMaxThreadConnectionResults { edges { node { __typename ...ThreadSummaryFragment } } pageInfo { endCursor hasNextPage } totalCount }"

    public const val OPERATION_NAME: String = "SeekMaxMyThreadsV2"
  }
}
