package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadCommentsV2Query_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxThreadCommentsV2Query_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.data.graphql.selections.SeekMaxThreadCommentsV2QuerySelections

public data class SeekMaxThreadCommentsV2Query(
  public val zone: Any,
  public val threadId: String,
  public val cursor: Int,
  public val pageSize: Int,
  public val timezone: Any,
  public val locale: Any,
  public val hasLearningProfile: Boolean,
) : Query<SeekMaxThreadCommentsV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SeekMaxThreadCommentsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SeekMaxThreadCommentsV2Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SeekMaxThreadCommentsV2QuerySelections.__root)
  .build()

  public data class Data(
    public val seekMaxCommentsV2: SeekMaxCommentsV2?,
  ) : Query.Data

  public data class SeekMaxCommentsV2(
    public val edges: List<Edge>?,
    public val pageInfo: PageInfo,
    public val totalCount: Int,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class PageInfo(
    public val endCursor: Int?,
    public val hasNextPage: Boolean,
  )

  public data class Node(
    public val __typename: String,
    public val onDeletedSeekMaxComment: OnDeletedSeekMaxComment?,
    public val onSeekMaxCommentV2: OnSeekMaxCommentV2?,
  )

  public data class OnDeletedSeekMaxComment(
    public val id: String,
  )

  public data class OnSeekMaxCommentV2(
    public val __typename: String,
    public val commentDetailFragmentV2: CommentDetailFragmentV2,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c88aa5bf2536c2892e99183bfad159faacc7202f05c6a692d9de8141107963fe"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SeekMaxThreadCommentsV2(${'$'}zone: Zone!, ${'$'}threadId: String!, ${'$'}cursor: Int!, ${'$'}pageSize: Int!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}hasLearningProfile: Boolean!) { seekMaxCommentsV2(threadId: ${'$'}threadId, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize, zone: ${'$'}zone) { edges { node { __typename ... on DeletedSeekMaxComment { id } ... on SeekMaxCommentV2 { __typename ...CommentDetailFragmentV2 } } } pageInfo { endCursor hasNextPage } totalCount } }  fragment CommentDetailFragmentV2 on SeekMaxCommentV2 { id author { id learningProfileHashCode learningProfile { firstName jobTitle } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } exactSocialData { likeCount { count label } replyCount { count label } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { isAuthor likedV3(zone: ${'$'}zone) } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SeekMaxThreadCommentsV2(${'$'}zone: Zone!, ${'$'}threadId: String!, ${'$'}cursor: Int!, ${'$'}pageSize: Int!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}hasLearningProfile: Boolean!) { seekMaxCommentsV2(threadId: ${'$'}threadId, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize, zone: ${'$'}zone) { edges { node { __typename ... on DeletedSeekMaxComment { id } ... on SeekMaxCommentV2 { __typename ...CommentDetailFragmentV2 } } } pageInfo { endCursor hasNextPage } totalCount } }  fragment CommentDetailFragmentV2 on SeekMaxCommentV2 { id author { id learningProfileHashCode learningProfile { firstName jobTitle } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } exactSocialData { likeCount { count label } replyCount { count label } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { isAuthor likedV3(zone: ${'$'}zone) } }"

    public const val OPERATION_NAME: String = "SeekMaxThreadCommentsV2"
  }
}
