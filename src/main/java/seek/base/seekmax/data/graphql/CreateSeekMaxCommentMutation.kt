/*
 * Defines an Apollo mutation that adds a comment to a thread and reads back either the created
 * comment or an error. serializeVariables writes all five properties, and adapter() turns the
 * reply into Data. The comment input is built inside the document from threadId, content and zone.
 * locale and timezone are used only for the date label and the error message. The union reply is
 * split into __typename plus one nullable field per member, so callers test which member arrived.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxCommentMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxCommentMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.CreateSeekMaxCommentMutationSelections

/**
 * zone, locale and timezone are custom scalars in the document (Zone, Locale, Timezone) and are
 * typed Any. The document declares every property non-null, so each must be set.
 */
public data class CreateSeekMaxCommentMutation(
  public val zone: Any,
  public val locale: Any,
  public val content: String,
  public val timezone: Any,
  public val threadId: String,
) : Mutation<CreateSeekMaxCommentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSeekMaxCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the reply's data object becomes a Data instance.
   */
  public override fun adapter(): Adapter<Data> = CreateSeekMaxCommentMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the data field of the Mutation type, with the generated selections beneath it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = CreateSeekMaxCommentMutationSelections.__root)
  .build()

  /**
   * The root field is non-null, so no null check is needed before reading __typename.
   */
  public data class Data(
    public val createSeekMaxComment: CreateSeekMaxComment,
  ) : Mutation.Data

  /**
   * The filled field follows __typename. CreateSeekMaxCommentSuccess fills
   * onCreateSeekMaxCommentSuccess with the comment, while CreateSeekMaxCommentFailure fills
   * onCreateSeekMaxCommentFailure and leaves the success side null.
   */
  public data class CreateSeekMaxComment(
    public val __typename: String,
    public val onCreateSeekMaxCommentSuccess: OnCreateSeekMaxCommentSuccess?,
    public val onCreateSeekMaxCommentFailure: OnCreateSeekMaxCommentFailure?,
  )

  public data class OnCreateSeekMaxCommentSuccess(
    public val comment: Comment,
  )

  /**
   * id, author, content and creationDate are all non-null, so a success reply gives the full
   * comment as stored.
   */
  public data class Comment(
    public val id: String,
    public val author: Author,
    public val content: String,
    public val creationDate: CreationDate,
  )

  /**
   * learningProfileHashCode is a non-null Int. learningProfile and firstName are nullable, so a
   * name may be absent.
   */
  public data class Author(
    public val id: String,
    public val learningProfileHashCode: Int,
    public val learningProfile: LearningProfile?,
    public val groups: List<Group>,
  )

  public data class LearningProfile(
    public val firstName: String?,
  )

  /**
   * Each group keeps its __typename. Only SeekMaxKOLExpert groups get onSeekMaxKOLExpert with a
   * description, and others leave it null.
   */
  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  /**
   * shortLabel arrives already formatted with the timezone and locale variables.
   */
  public data class CreationDate(
    public val shortLabel: String,
  )

  public data class OnCreateSeekMaxCommentFailure(
    public val error: Error,
  )

  /**
   * The message is requested with the locale variable as its argument.
   */
  public data class Error(
    public val message: String,
  )

  public companion object {
    /**
     * Apollo can send this id instead of the document text when persisted queries are enabled.
     */
    public const val OPERATION_ID: String =
        "f949f85fe2ed76e83c9d72d8fd2fec4bf197df3677833c30b2366c8afb6881ab"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateSeekMaxComment(${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}content: String!, ${'$'}timezone: Timezone!, ${'$'}threadId: String!) { createSeekMaxComment(input: {threadId: ${'$'}threadId, content: ${'$'}content, zone: ${'$'}zone}) { __typename ... on CreateSeekMaxCommentSuccess { comment { id author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } } ... on CreateSeekMaxCommentFailure { error { message(locale: ${'$'}locale) } } } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CreateSeekMaxComment"
  }
}
