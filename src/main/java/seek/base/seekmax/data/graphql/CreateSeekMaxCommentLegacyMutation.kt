/*
 * Defines an Apollo mutation that posts a comment on a thread and parses a union-typed reply.
 * serializeVariables writes the constructor properties. threadId, content and zone go into the
 * inline input object of createSeekMaxComment, while locale and timezone only format the returned
 * date label and error message. adapter() parses the reply into Data, whose createSeekMaxComment
 * holds __typename and one nullable field per union member. Callers branch on which member is
 * filled: the stored comment with its author, or an error.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxCommentLegacyMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxCommentLegacyMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.CreateSeekMaxCommentLegacyMutationSelections

/**
 * zone, locale and timezone are the document's custom scalars Zone, Locale and Timezone, held as
 * Any. content and threadId are plain strings.
 */
public data class CreateSeekMaxCommentLegacyMutation(
  public val zone: Any,
  public val locale: Any,
  public val content: String,
  public val timezone: Any,
  public val threadId: String,
) : Mutation<CreateSeekMaxCommentLegacyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * None of the properties is Optional and the document declares all five as non-null, so every
   * one has to be given a value.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSeekMaxCommentLegacyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the reply's data object is read into Data.
   */
  public override fun adapter(): Adapter<Data> = CreateSeekMaxCommentLegacyMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at data on the schema's Mutation type rather than Query,
   * matching the operation kind.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = CreateSeekMaxCommentLegacyMutationSelections.__root)
  .build()

  /**
   * createSeekMaxComment is non-null, so a parsed Data always holds a result to branch on.
   */
  public data class Data(
    public val createSeekMaxComment: CreateSeekMaxComment,
  ) : Mutation.Data

  /**
   * __typename names the concrete union member, and the On field whose type condition matches it
   * is the filled one. For example, a CreateSeekMaxCommentFailure reply sets
   * onCreateSeekMaxCommentFailure and leaves the success field null.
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
   * creationDate holds only a label the server builds from the timezone and locale variables, not
   * a raw timestamp.
   */
  public data class Comment(
    public val id: String,
    public val author: Author,
    public val content: String,
    public val creationDate: CreationDate,
  )

  /**
   * learningProfile and its firstName are both nullable, so a display name can be missing at
   * either level.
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
   * onSeekMaxKOLExpert is non-null only when __typename is SeekMaxKOLExpert. In a list of one
   * expert group and one other group, only the first carries a description.
   */
  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  public data class CreationDate(
    public val shortLabel: String,
  )

  public data class OnCreateSeekMaxCommentFailure(
    public val error: Error,
  )

  /**
   * message is fetched with the locale variable as its argument.
   */
  public data class Error(
    public val message: String,
  )

  public companion object {
    /**
     * Apollo can send this id in place of the document text when persisted queries are enabled.
     */
    public const val OPERATION_ID: String =
        "2c58490b46eb9e7402beb46f2bccbfb9d087838d6ab94db76a48848f41647d0d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateSeekMaxCommentLegacy(${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}content: String!, ${'$'}timezone: Timezone!, ${'$'}threadId: String!) { createSeekMaxComment(input: {threadId: ${'$'}threadId, content: ${'$'}content, zone: ${'$'}zone}) { __typename ... on CreateSeekMaxCommentSuccess { comment { id author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } } ... on CreateSeekMaxCommentFailure { error { message(locale: ${'$'}locale) } } } }"

    /**
     * This name matches the one written after mutation in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CreateSeekMaxCommentLegacy"
  }
}
