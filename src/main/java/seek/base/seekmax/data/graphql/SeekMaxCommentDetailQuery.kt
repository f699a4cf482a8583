/*
 * Fetches two root fields in one request: the thread by threadId and the comment by commentId,
 * both scoped by zone. Each is decoded through __typename into either a deleted form that carries
 * only an id or a live form. The live comment's fields come from CommentDetailFragmentV2, whose
 * text is appended to OPERATION_DOCUMENT so the server receives the fragment with the query.
 * timezone and locale are read only inside that fragment, for creationDate.shortLabel.
 * hasLearningProfile only decides whether personalisedDetails is requested there.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SeekMaxCommentDetailQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.SeekMaxCommentDetailQuery_VariablesAdapter
import seek.base.seekmax.data.graphql.fragment.CommentDetailFragmentV2
import seek.base.seekmax.data.graphql.selections.SeekMaxCommentDetailQuerySelections

/**
 * A comment with the thread it belongs to: the thread's author and category group, and the comment
 * itself, live or deleted.
 */
public data class SeekMaxCommentDetailQuery(
  public val zone: Any,
  public val threadId: String,
  public val commentId: String,
  public val timezone: Any,
  public val locale: Any,
  public val hasLearningProfile: Boolean,
) : Query<SeekMaxCommentDetailQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever the variables.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // zone, timezone and locale are typed Any because the document declares them as the custom
    // scalars Zone, Timezone and Locale. customScalarAdapters is passed on so they can be written.
    SeekMaxCommentDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SeekMaxCommentDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Returns the root selection set, typed as the schema's Query, that Apollo walks to read the two
   * data fields.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SeekMaxCommentDetailQuerySelections.__root)
  .build()

  /**
   * Both fields are nullable and decoded independently, so a response can carry the comment
   * without its thread, or the reverse.
   */
  public data class Data(
    public val seekMaxThreadV2: SeekMaxThreadV2?,
    public val seekMaxComment: SeekMaxComment?,
  ) : Query.Data

  /**
   * The two branch fields are filled by matching __typename. A type the document does not name
   * leaves both null.
   */
  public data class SeekMaxThreadV2(
    public val __typename: String,
    public val onDeletedSeekMaxThread: OnDeletedSeekMaxThread?,
    public val onSeekMaxThreadV2: OnSeekMaxThreadV2?,
  )

  public data class OnDeletedSeekMaxThread(
    public val id: String,
  )

  public data class OnSeekMaxThreadV2(
    public val author: Author,
    public val categoryGroup: CategoryGroup?,
  )

  /**
   * Both branches select only name, so a caller can take the name from whichever is non-null.
   * categoryGroup itself may be null.
   */
  public data class CategoryGroup(
    public val __typename: String,
    public val onAldaRelGroupLocal: OnAldaRelGroupLocal?,
    public val onAldaRelGroupTopic: OnAldaRelGroupTopic?,
  )

  public data class OnAldaRelGroupLocal(
    public val name: String,
  )

  public data class OnAldaRelGroupTopic(
    public val name: String,
  )

  /**
   * learningProfile is nullable and so are its firstName and jobTitle, so an author may have no
   * displayable name. learningProfileHashCode is always present.
   */
  public data class Author(
    public val learningProfileHashCode: Int,
    public val learningProfile: LearningProfile?,
  )

  public data class LearningProfile(
    public val firstName: String?,
    public val jobTitle: String?,
  )

  /**
   * id is selected both at the top and inside the deleted branch, so it is available even when
   * neither branch matches.
   */
  public data class SeekMaxComment(
    public val __typename: String,
    public val id: String,
    public val onDeletedSeekMaxComment: OnDeletedSeekMaxComment?,
    public val onSeekMaxCommentV2: OnSeekMaxCommentV2?,
  )

  public data class OnDeletedSeekMaxComment(
    public val id: String,
  )

  /**
   * Holds the fragment's data as one object rather than copying its fields into this class.
   */
  public data class OnSeekMaxCommentV2(
    public val __typename: String,
    public val commentDetailFragmentV2: CommentDetailFragmentV2,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5d0c7a3f1e9b84c2a6f3d8e1b0c4975a2e6f1d3c8b7a9e0f4d2c6b1a3e5f7d9c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SeekMaxCommentDetail(${'$'}zone: Zone!, ${'$'}threadId: String!, ${'$'}commentId: ID!, ${'$'}timezone: Timezone!, ${'$'}locale: Locale!, ${'$'}hasLearningProfile: Boolean!) { seekMaxThreadV2(id: ${'$'}threadId, zone: ${'$'}zone) { __typename ... on DeletedSeekMaxThread { id } ... on SeekMaxThreadV2 { author { learningProfileHashCode learningProfile { firstName jobTitle } } categoryGroup(zone: ${'$'}zone) { __typename ... on AldaRelGroupLocal { name } ... on AldaRelGroupTopic { name } } } } seekMaxComment(id: ${'$'}commentId, zone: ${'$'}zone) { __typename id ... on DeletedSeekMaxComment { id } ... on SeekMaxCommentV2 { __typename ...CommentDetailFragmentV2 } } }  fragment CommentDetailFragmentV2 on SeekMaxCommentV2 { id author { id learningProfileHashCode learningProfile { firstName jobTitle } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } exactSocialData { likeCount { count label } replyCount { count label } } personalisedDetails @include(if: ${'$'}hasLearningProfile) { isAuthor likedV3(zone: ${'$'}zone) } }"

    public const val OPERATION_NAME: String = "SeekMaxCommentDetail"
  }
}
