package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Q_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

import seek.base.graphql.data.type.Query
import seek.base.seekmax.data.graphql.adapter.MoreSeekMaxThreadsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.MoreSeekMaxThreadsQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment
import seek.base.seekmax.data.graphql.selections.MoreSeekMaxThreadsQuerySelections

data class MoreSeekMaxThreadsQuery(
  val locale: Any,
  val cursor: Int,
  val pageSize: Any,
  val timezone: Any,
  val hasLearningProfile: Boolean,
  val zone: Any
) : Q_2<MoreSeekMaxThreadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written from this instance's properties by
   * MoreSeekMaxThreadsQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: W.d_2, customScalarAdapters: y_2) {
    MoreSeekMaxThreadsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(MoreSeekMaxThreadsQuery_ResponseAdapter.Data, false)

  /**
   * Selections are rooted at a field named data on the Query type.
   */
  override fun rootField(): p_2 = p_2.a_2("data", Query.type)
      .e(MoreSeekMaxThreadsQuerySelections.__root)
      .c()

  /**
   * moreSeekMaxThreads is nullable, so callers must handle a response without it.
   */
  data class Data(
    @Deprecated(message = "Use moreSeekMaxThreadsV2 instead")
    val moreSeekMaxThreads: MoreSeekMaxThreads?
  ) : Q_2.a_2

  /**
   * __typename is kept because the document selects it next to the
   * ThreadSummariesCollectionFragment spread.
   */
  data class MoreSeekMaxThreads(
    val __typename: String,
    val threadSummariesCollectionFragment: ThreadSummariesCollectionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2e9686dfda9c49e1b0816f22e0597dbcc8c09bbd660d8e945d3dd0cb07e3280a"

    const val OPERATION_NAME: String = "MoreSeekMaxThreads"

    /**
     * Each ${'$'} emits a literal dollar sign, so the GraphQL variable references are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query MoreSeekMaxThreads(${'$'}locale: Locale!, ${'$'}cursor: Int!, ${'$'}pageSize: PositiveInt!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!, ${'$'}zone: Zone!) { moreSeekMaxThreads(zone: ${'$'}zone, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { __typename ...ThreadSummariesCollectionFragment } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) }  fragment ThreadSummariesCollectionFragment on SeekMaxThreadConnectionResults { edges { node { __typename ...ThreadSummaryFragment } } pageInfo { endCursor hasNextPage } totalCount }"
  }
}
