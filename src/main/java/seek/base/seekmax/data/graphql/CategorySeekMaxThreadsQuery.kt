/*
 * Defines the Apollo query for one page of community threads in a category, with the constructor
 * properties as variables and Data as the parsed reply. Apollo takes the text or id from the
 * companion, writes the variables through serializeVariables, and reads the reply with adapter()
 * into Data. Data's nullable root carries __typename and a ThreadSummariesCollectionFragment.
 * Paging is driven by cursor and pageSize, and the fragment's pageInfo reports endCursor and
 * hasNextPage. locale and timezone only shape labels the server formats, such as creation dates
 * and poll end dates.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import seek.base.seekmax.data.graphql.adapter.CategorySeekMaxThreadsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CategorySeekMaxThreadsQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.ThreadSummariesCollectionFragment
import seek.base.seekmax.data.graphql.selections.CategorySeekMaxThreadsQuerySelections

/**
 * Every variable is required. cursor is a plain Int, and the document declares all seven as
 * non-null with no defaults, so none can be left out. locale, pageSize, timezone and zone are the
 * document's custom scalars Locale, PositiveInt, Timezone and Zone, held as Any, so the Kotlin
 * compiler does not check their values.
 */
data class CategorySeekMaxThreadsQuery(
  val categoryId: String,
  val locale: Any,
  val cursor: Int,
  val pageSize: Any,
  val timezone: Any,
  val hasLearningProfile: Boolean,
  val zone: Any
) : Query<CategorySeekMaxThreadsQuery.Data> {
  /**
   * Apollo can send this id in place of the document text when persisted queries are enabled.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the constant operation name, which matches the name written after query in
   * OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written from this instance's properties by
   * CategorySeekMaxThreadsQuery_VariablesAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CategorySeekMaxThreadsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the whole data object of the reply is read into
   * Data.
   */
  override fun adapter(): Adapter<Data> = CategorySeekMaxThreadsQuery_ResponseAdapter.Data.obj()

  /**
   * Selections are rooted at a field named data on the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
      .selections(CategorySeekMaxThreadsQuerySelections.__root)
      .build()

  /**
   * categorySeekMaxThreads is nullable, so callers must handle a response without it.
   */
  data class Data(
    val categorySeekMaxThreads: CategorySeekMaxThreads?
  ) : Query.Data

  /**
   * __typename is kept because the document selects it next to the
   * ThreadSummariesCollectionFragment spread.
   */
  data class CategorySeekMaxThreads(
    val __typename: String,
    val threadSummariesCollectionFragment: ThreadSummariesCollectionFragment
  )

  /**
   * Holds the id, name and document that every instance returns. Inside the document,
   * personalisedDetails, each poll option's personalisedDetails and hasUnreadPosts are requested
   * only when hasLearningProfile is true. With false, thread nodes come back without liked, voted
   * or unread values. A categoryGroup that is neither AldaRelGroupLocal nor AldaRelGroupTopic
   * brings only its __typename.
   */
  companion object {
    const val OPERATION_ID: String =
        "959f76c70b92d1ea274eb35c32891672195805252fbe8b5a7d0150bd9d6de4b0"

    /**
     * This name is the one written after query in OPERATION_DOCUMENT, so the two must change
     * together.
     */
    const val OPERATION_NAME: String = "CategorySeekMaxThreads"

    /**
     * Each ${'$'} emits a literal dollar sign, so the GraphQL variable references are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query CategorySeekMaxThreads(${'$'}categoryId: String!, ${'$'}locale: Locale!, ${'$'}cursor: Int!, ${'$'}pageSize: PositiveInt!, ${'$'}timezone: Timezone!, ${'$'}hasLearningProfile: Boolean!, ${'$'}zone: Zone!) { categorySeekMaxThreads(zone: ${'$'}zone, categoryId: ${'$'}categoryId, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize) { __typename ...ThreadSummariesCollectionFragment } }  fragment AldaRelGroupSummaryLocalFragment on AldaRelGroupLocal { groupId categoryId name memberCount { count label } description }  fragment AldaRelGroupSummaryTopicFragment on AldaRelGroupTopic { groupId categoryId name memberCount { count label } categoryCode }  fragment ThreadSummaryFragment on SeekMaxThread { id description categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { __typename ...AldaRelGroupSummaryLocalFragment } ... on AldaRelGroupTopic { __typename ...AldaRelGroupSummaryTopicFragment } } author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { likedV3(zone: ${'$'}zone) } attachments { url } exactSocialData { likeCount { count label } commentAndReplyCount { count label } } creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } pollV3(zone: ${'$'}zone) { id ended voteCount { count label } endDate { label(context: SEEKMAX_POLL_DURATION_LEFT, length: SHORT, timezone: ${'$'}timezone, locale: ${'$'}locale) } maxVotes options { id title count percentage personalisedDetails @include(if: ${'$'}hasLearningProfile) { votedV3(zone: ${'$'}zone) } } } hasUnreadPosts @include(if: ${'$'}hasLearningProfile) }  fragment ThreadSummariesCollectionFragment on SeekMaxThreadConnectionResults { edges { node { __typename ...ThreadSummaryFragment } } pageInfo { endCursor hasNextPage } totalCount }"
  }
}
