package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxRepliesQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxRepliesQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.SeekMaxReplyFragment
import seek.base.seekmax.data.graphql.selections.SeekMaxRepliesQuerySelections

/**
 * A page of a comment's replies: [pageSize] of them from [cursor], with the comment's reply count
 * and the cursor after the page.
 */
public data class SeekMaxRepliesQuery(
  public val commentId: String,
  public val cursor: Int,
  public val pageSize: Int,
  public val zone: Any,
  public val timezone: Any,
  public val locale: Any,
) : Query<SeekMaxRepliesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SeekMaxRepliesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SeekMaxRepliesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SeekMaxRepliesQuerySelections.__root)
  .build()

  public data class Data(
    public val seekMaxReplies: SeekMaxReplies,
  ) : Query.Data

  public data class SeekMaxReplies(
    public val replies: List<Reply>,
    public val resultCount: Int,
    public val lastCursor: Int,
  )

  public data class Reply(
    public val __typename: String,
    public val seekMaxReplyFragment: SeekMaxReplyFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6e9546690991cd228ec2cc5d10272daf43be371a3d77485afc5a1cc7ede1b7c1"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SeekMaxReplies(${'$'}commentId: String!, ${'$'}cursor: Int!, ${'$'}pageSize: Int!, ${'$'}zone: Zone!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!) { seekMaxReplies(commentId: ${'$'}commentId, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize, zone: ${'$'}zone) { replies { __typename ...SeekMaxReplyFragment } resultCount lastCursor } }  fragment SeekMaxReplyFragment on SeekMaxReply { id author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } personalisedDetails { isAuthor } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SeekMaxReplies(${'$'}commentId: String!, ${'$'}cursor: Int!, ${'$'}pageSize: Int!, ${'$'}zone: Zone!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!) { seekMaxReplies(commentId: ${'$'}commentId, cursor: ${'$'}cursor, pageSize: ${'$'}pageSize, zone: ${'$'}zone) { replies { __typename ...SeekMaxReplyFragment } resultCount lastCursor } }  fragment SeekMaxReplyFragment on SeekMaxReply { id author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } personalisedDetails { isAuthor } }"

    public const val OPERATION_NAME: String = "SeekMaxReplies"
  }
}
