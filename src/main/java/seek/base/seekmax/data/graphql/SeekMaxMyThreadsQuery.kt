/*
 * Runs one GraphQL query that fetches a page of the user's threads and hands Apollo everything it
 * needs to send it and read the reply. The constructor values become the query variables, which
 * the generated variables adapter writes to JSON when serializeVariables is called. The reply is
 * parsed through adapter() into Data, which holds SeekMaxMyThreads and its list of Thread items.
 * rootField ties the root "data" field to the generated selection set, so the response is mapped
 * against the same fields the document requests.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxMyThreadsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxMyThreadsQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment
import seek.base.seekmax.data.graphql.selections.SeekMaxMyThreadsQuerySelections

/**
 * Each property fills the variable of the same name in OPERATION_DOCUMENT. The three Any-typed
 * ones match the custom scalars Timezone, Locale and Zone, so their JSON form depends on the
 * adapters passed in customScalarAdapters.
 */
data class SeekMaxMyThreadsQuery(
  val pageSize: Int,
  val cursor: Int,
  val timezone: Any,
  val locale: Any,
  val hasLearningProfile: Boolean,
  val zone: Any,
) : Query<SeekMaxMyThreadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SeekMaxMyThreadsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SeekMaxMyThreadsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = seek.base.graphql.data.type.Query.type).selections(SeekMaxMyThreadsQuerySelections.__root).build()

  /**
   * Reading seekMaxMyThreads raises a Kotlin deprecation warning that points callers to
   * seekMaxMyThreadsV2.
   */
  data class Data(
    @Deprecated(message = """Use seekMaxMyThreadsV2 instead""")
    val seekMaxMyThreads: SeekMaxMyThreads,
  ) : Query.Data

  data class SeekMaxMyThreads(
    val lastCursor: Int,
    val resultCount: Int,
    val threads: List<Thread>,
  )

  /**
   * __typename names the concrete server type, and threadSummaryFragment carries the fields
   * selected by ThreadSummaryFragment.
   */
  data class Thread(
    val __typename: String,
    val threadSummaryFragment: ThreadSummaryFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "44236fbdc90e58c533e65641ee67626ec49d47d4f2394b242880f1cf681c7b7d"

    /**
     * hasLearningProfile only decides whether personalisedDetails and hasUnreadPosts are
     * requested; when it is false, those fields are left out of the response. zone, timezone and
     * locale are passed down to nested field arguments, so one value applies to every thread in
     * the page.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SeekMaxMyThreads(${'$'}pageSize: Int!, ${'$'}cursor: Int!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}hasLearningProfile: Boolean!, ${'$'}zone: Zone!) { seekMaxMyThreads(zone: ${'$'}zone, pageSize: ${'$'}pageSize, cursor: ${'$'}cursor) { lastCursor resultCount threads { __typename ...ThreadSummaryFragment } } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) }"

    const val OPERATION_NAME: String = "SeekMaxMyThreads"
  }
}
