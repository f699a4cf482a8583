/*
 * Describes one GraphQL read of a page of feed threads for a zone, holding both the request
 * variables and the typed reply. Apollo sends the operation by its id, text and name, and writes
 * the variables through the variables adapter in serializeVariables. It parses the reply with
 * adapter() into the chain Data, SeekMaxFeedThreads, Edge, Node, Content, where each thread's
 * fields sit in ThreadSummaryFragment. rootField links the compiled selections to the schema's
 * Query type.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Query
import seek.base.seekmax.data.graphql.adapter.SeekMaxFeedThreadsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxFeedThreadsQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment
import seek.base.seekmax.data.graphql.selections.SeekMaxFeedThreadsQuerySelections

/**
 * locale, timezone and zone carry the custom scalars Locale, Timezone and Zone, so they are typed
 * Any and written through the custom scalar adapters. cursor and pageSize start Absent, which
 * leaves them out of the variables so the document's defaults apply, for example cursor 0 and
 * pageSize 20.
 */
data class SeekMaxFeedThreadsQuery(
  val locale: Any,
  val timezone: Any,
  val hasLearningProfile: Boolean,
  val zone: Any,
  val cursor: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Any?> = Optional.Absent,
) : Query<SeekMaxFeedThreadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SeekMaxFeedThreadsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SeekMaxFeedThreadsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
    .selections(SeekMaxFeedThreadsQuerySelections.__root)
    .build()

  /**
   * Both seekMaxFeedThreads and its edges are nullable, so callers must treat null the same as an
   * empty page.
   */
  data class Data(
    val seekMaxFeedThreads: SeekMaxFeedThreads?,
  ) : Query.Data

  data class SeekMaxFeedThreads(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val content: Content,
  )

  /**
   * __typename is read alongside the fragment because the fragment is filled from this same
   * content object.
   */
  data class Content(
    val __typename: String,
    val threadSummaryFragment: ThreadSummaryFragment,
  )

  companion object {
    /**
     * The id is tied to the exact text of OPERATION_DOCUMENT, so changing the document without
     * regenerating the id makes them disagree.
     */
    const val OPERATION_ID: String =
        "c8d894e23e62e6f61ae98e82143ffa1979b9c6d472fdf20eaba1e06b1cc3c37e"

    val OPERATION_DOCUMENT: String
      get() = "query SeekMaxFeedThreads(${'$'}locale: Locale!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!, ${'$'}zone: Zone!, ${'$'}cursor: Int = 0 , ${'$'}pageSize: PositiveInt! = 20 ) { seekMaxFeedThreads(zone: ${'$'}zone, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { edges { node { content { __typename ...ThreadSummaryFragment } } } } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) keywordTags }"

    const val OPERATION_NAME: String = "SeekMaxFeedThreads"
  }
}
