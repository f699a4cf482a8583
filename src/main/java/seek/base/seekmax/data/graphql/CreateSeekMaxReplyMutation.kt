/*
 * Defines an Apollo mutation that adds a reply under a comment and reads back either the created
 * reply or an error. serializeVariables writes all five properties, and adapter() parses the reply
 * into Data. The input object is built inside the document from commentId, content and zone.
 * locale and timezone only shape the returned date label and error text. The union result is split
 * into __typename plus one nullable field per member, so callers test which one is present.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxReplyMutation_ResponseAdapter
import seek.base.seekmax.data.graphql.adapter.CreateSeekMaxReplyMutation_VariablesAdapter
import seek.base.seekmax.data.graphql.selections.CreateSeekMaxReplyMutationSelections

/**
 * zone, locale and timezone are the custom scalars Zone, Locale and Timezone, typed Any. Every
 * property is declared non-null by the document.
 */
public data class CreateSeekMaxReplyMutation(
  public val zone: Any,
  public val locale: Any,
  public val content: String,
  public val timezone: Any,
  public val commentId: String,
) : Mutation<CreateSeekMaxReplyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes each property under its variable name.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSeekMaxReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the reply's data object becomes a Data instance.
   */
  public override fun adapter(): Adapter<Data> = CreateSeekMaxReplyMutation_ResponseAdapter.Data.obj()

  /**
   * Places the generated selections under the data field of the Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = CreateSeekMaxReplyMutationSelections.__root)
  .build()

  /**
   * The root is non-null, so __typename can be read straight away.
   */
  public data class Data(
    public val createSeekMaxReply: CreateSeekMaxReply,
  ) : Mutation.Data

  /**
   * The filled field follows __typename. CreateSeekMaxReplySuccess fills
   * onCreateSeekMaxReplySuccess with the reply, and CreateSeekMaxReplyFailure fills
   * onCreateSeekMaxReplyFailure instead.
   */
  public data class CreateSeekMaxReply(
    public val __typename: String,
    public val onCreateSeekMaxReplySuccess: OnCreateSeekMaxReplySuccess?,
    public val onCreateSeekMaxReplyFailure: OnCreateSeekMaxReplyFailure?,
  )

  public data class OnCreateSeekMaxReplySuccess(
    public val reply: Reply,
  )

  /**
   * id, author, content and creationDate are all non-null, so a success reply gives the whole
   * stored reply.
   */
  public data class Reply(
    public val id: String,
    public val author: Author,
    public val content: String,
    public val creationDate: CreationDate,
  )

  /**
   * learningProfileHashCode is a non-null Int, while learningProfile and firstName may each be
   * null.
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
   * Only groups typed SeekMaxKOLExpert get onSeekMaxKOLExpert with a description. Other groups
   * keep just their __typename.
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

  public data class OnCreateSeekMaxReplyFailure(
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
     * Apollo can send this id instead of the document text when persisted queries are enabled.
     */
    public const val OPERATION_ID: String =
        "a2445529de1df20ec25e88725cc9d8caf635e2f45402e1b744e9e88428bcab45"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateSeekMaxReply(${'$'}zone: Zone!, ${'$'}locale: Locale!, ${'$'}content: String!, ${'$'}timezone: Timezone!, ${'$'}commentId: String!) { createSeekMaxReply(input: {commentId: ${'$'}commentId, content: ${'$'}content, zone: ${'$'}zone}) { __typename ... on CreateSeekMaxReplySuccess { reply { id author { id learningProfileHashCode learningProfile { firstName } groups { __typename ... on SeekMaxKOLExpert { description } } } content creationDate { shortLabel(timezone: ${'$'}timezone, locale: ${'$'}locale) } } } ... on CreateSeekMaxReplyFailure { error { message(locale: ${'$'}locale) } } } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "CreateSeekMaxReply"
  }
}
