/*
 * Describes the UpdateNotificationCtpPreferences GraphQL mutation for Apollo, sent with an input
 * object and a locale. serializeVariables writes both through the variables adapter, and adapter()
 * parses the reply into a result that is either a success, carrying the updated preference groups
 * in the same shape as the NotificationCTPPreferenceGroups query, or a failure with an error
 * message. __typename tells the two apart, and rootField ties the selection tree to the schema's
 * Mutation type.
 */
package seek.base.notificationpref.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateNotificationCtpPreferenceInput
import seek.base.notificationpref.data.graphql.adapter.UpdateNotificationCtpPreferencesMutation_ResponseAdapter
import seek.base.notificationpref.data.graphql.adapter.UpdateNotificationCtpPreferencesMutation_VariablesAdapter
import seek.base.notificationpref.data.graphql.selections.UpdateNotificationCtpPreferencesMutationSelections

/**
 * A data class, so two mutations with equal input and locale compare equal.
 */
public data class UpdateNotificationCtpPreferencesMutation(
  public val input: UpdateNotificationCtpPreferenceInput,
  public val locale: Any,
) : Mutation<UpdateNotificationCtpPreferencesMutation.Data> {
  /**
   * Returns the fixed operation id from the companion.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes input and locale through the generated variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateNotificationCtpPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so the data is read as one JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateNotificationCtpPreferencesMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema's Mutation type rather than Query.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateNotificationCtpPreferencesMutationSelections.__root)
  .build()

  /**
   * The result field is required, so a reply without it cannot build Data.
   */
  public data class Data(
    public val updateNotificationCtpPreferences: UpdateNotificationCtpPreferences,
  ) : Mutation.Data

  /**
   * Each inline fragment field is filled only when __typename names its type, so for a success the
   * failure field is null and the other way round.
   */
  public data class UpdateNotificationCtpPreferences(
    public val __typename: String,
    public val onUpdateNotificationCtpPreferencesSuccess: OnUpdateNotificationCtpPreferencesSuccess?,
    public val onUpdateNotificationCtpPreferencesFailure: OnUpdateNotificationCtpPreferencesFailure?,
  )

  /**
   * A list of groups, as many as the reply returns.
   */
  public data class OnUpdateNotificationCtpPreferencesSuccess(
    public val success: List<Success>,
  )

  /**
   * One category with its preferences, matching a group of the preferences query.
   */
  public data class Success(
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
   * action is optional, as in the query's product.
   */
  public data class Product(
    public val id: String,
    public val label: String,
    public val description: String?,
    public val action: Action?,
  )

  public data class Action(
    public val label: String,
    public val path: String,
  )

  /**
   * subscribed carries the state after the update.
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

  public data class Option(
    public val id: String,
    public val label: String,
    public val description: String?,
  )

  /**
   * Present only when __typename names the failure type.
   */
  public data class OnUpdateNotificationCtpPreferencesFailure(
    public val error: Error,
  )

  /**
   * The document asks for message with the mutation's $locale, which is the only place the locale
   * variable is used.
   */
  public data class Error(
    public val message: String,
  )

  /**
   * The document's two inline fragments select the success and failure fields by result type.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "df5ba0e7c0e94577936724a60c5658be00da2d2001611c42a349ebc6b83a307b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateNotificationCtpPreferences(${'$'}input: UpdateNotificationCtpPreferenceInput!, ${'$'}locale: Locale!) { updateNotificationCtpPreferences(input: ${'$'}input) { __typename ... on UpdateNotificationCtpPreferencesSuccess { success { category { id label description } preferences { product { id label description action { label path } } subscriptions { id channel { id label } subscribed frequency { value options { id label description } } } } } } ... on UpdateNotificationCtpPreferencesFailure { error { message(locale: ${'$'}locale) } } } }"

    // Matches the operation name inside the document text.
    public const val OPERATION_NAME: String = "UpdateNotificationCtpPreferences"
  }
}
