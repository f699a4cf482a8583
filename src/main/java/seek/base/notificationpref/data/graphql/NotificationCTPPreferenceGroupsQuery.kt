/*
 * Describes the NotificationCTPPreferenceGroups GraphQL query for Apollo, sent with a locale and
 * an optional platform. serializeVariables hands both to a variables adapter, and adapter() parses
 * the reply with the response adapter into preference groups: a category plus preferences, each a
 * product with an optional action and its channel subscriptions. rootField ties the selection tree
 * to the schema's Query type.
 */
package seek.base.notificationpref.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.Platform
import seek.base.notificationpref.data.graphql.adapter.NotificationCTPPreferenceGroupsQuery_ResponseAdapter
import seek.base.notificationpref.data.graphql.adapter.NotificationCTPPreferenceGroupsQuery_VariablesAdapter
import seek.base.notificationpref.data.graphql.selections.NotificationCTPPreferenceGroupsQuerySelections

/**
 * A data class, so two queries are equal when locale and platform match; platform defaults to
 * Optional.Absent, which is distinct from a present null.
 */
public data class NotificationCTPPreferenceGroupsQuery(
  public val locale: Any,
  public val platform: Optional<Platform?> = Optional.Absent,
) : Query<NotificationCTPPreferenceGroupsQuery.Data> {
  /**
   * Returns the fixed operation id from the companion.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Unlike the variable-free queries, this writes locale and platform through the generated
   * variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NotificationCTPPreferenceGroupsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so the data is read as one JSON object.
   */
  public override fun adapter(): Adapter<Data> = NotificationCTPPreferenceGroupsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Query type, carrying this query's selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = NotificationCTPPreferenceGroupsQuerySelections.__root)
  .build()

  /**
   * viewer is nullable, so a reply without a viewer still parses.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * The group list may be null as a whole, though its entries may not.
   */
  public data class Viewer(
    public val notificationCTPPreferenceGroups: List<NotificationCTPPreferenceGroup>?,
  )

  public data class NotificationCTPPreferenceGroup(
    public val category: Category,
    public val preferences: List<Preference>,
  )

  public data class Category(
    public val id: String,
    public val label: String,
    public val description: String?,
  )

  public data class Preference(
    public val product: Product,
    public val subscriptions: List<Subscription>,
  )

  /**
   * Unlike the GetPreference product, this one is keyed by id and may carry an action.
   */
  public data class Product(
    public val id: String,
    public val label: String,
    public val description: String?,
    public val action: Action?,
  )

  /**
   * Both label and path are required whenever an action is present.
   */
  public data class Action(
    public val label: String,
    public val path: String,
  )

  /**
   * frequency is null for subscriptions without a frequency choice.
   */
  public data class Subscription(
    public val id: String,
    public val channel: Channel,
    public val subscribed: Boolean,
    public val frequency: Frequency?,
  )

  public data class Channel(
    public val id: String,
    public val label: String,
  )

  public data class Frequency(
    public val `value`: String,
    public val options: List<Option>,
  )

  /**
   * description is the only optional field of an option.
   */
  public data class Option(
    public val id: String,
    public val label: String,
    public val description: String?,
  )

  /**
   * In the document, the template ${'$'} yields a literal dollar, so the text declares $locale and
   * $platform as GraphQL variables.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "a8fa605f710b425b6968c6dbc8b4f29b075c01d47cb409bde42b02671e7882ba"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query NotificationCTPPreferenceGroups(${'$'}locale: Locale!, ${'$'}platform: Platform) { viewer { notificationCTPPreferenceGroups(locale: ${'$'}locale, platform: ${'$'}platform) { category { id label description } preferences { product { id label description action { label path } } subscriptions { id channel { id label } subscribed frequency { value options { id label description } } } } } } }"

    /**
     * Matches the operation name inside the document text.
     */
    public const val OPERATION_NAME: String = "NotificationCTPPreferenceGroups"
  }
}
