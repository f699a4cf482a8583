/*
 * Describes the GetPreference GraphQL query for Apollo: its operation id, document text and name,
 * which take no variables, and the adapter that turns the response into the nested types below.
 * The response runs from the viewer through its profile visibility to preference groups, each with
 * a category and preferences of a product and its per-channel subscriptions. rootField ties the
 * selection tree to the schema's Query type.
 */
package seek.base.notificationpref.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.VisibilityLevel
import seek.base.notificationpref.data.graphql.adapter.GetPreferenceQuery_ResponseAdapter
import seek.base.notificationpref.data.graphql.selections.GetPreferenceQuerySelections

/**
 * Has no constructor parameters because the query takes no variables.
 */
public class GetPreferenceQuery() : Query<GetPreferenceQuery.Data> {
  /**
   * Any two instances are equal because there is no state to compare; hashCode uses the class as
   * well, so both agree.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the fixed operation id from the companion.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the response adapter so the data is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPreferenceQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Query type, carrying the selections this query asks
   * for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetPreferenceQuerySelections.__root)
  .build()

  /**
   * viewer is nullable, so a response without a viewer still parses.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * id is an Int and required; visibility and the group list may each be null.
   */
  public data class Viewer(
    public val id: Int,
    public val profileVisibility: ProfileVisibility?,
    public val notificationPreferenceGroups: List<NotificationPreferenceGroup>?,
  )

  public data class ProfileVisibility(
    public val level: VisibilityLevel,
  )

  public data class NotificationPreferenceGroup(
    public val category: Category,
    public val notificationPreferences: List<NotificationPreference>,
  )

  public data class Category(
    public val code: String,
    public val description: String,
  )

  public data class NotificationPreference(
    public val product: Product,
    public val subscriptions: List<Subscription>,
  )

  public data class Product(
    public val code: String,
    public val label: String,
    public val description: String?,
  )

  /**
   * frequency is null for a subscription with no frequency choice.
   */
  public data class Subscription(
    public val id: String,
    public val channel: Channel,
    public val subscribed: Boolean,
    public val frequency: Frequency?,
  )

  public data class Channel(
    public val code: String,
    public val label: String,
  )

  /**
   * value holds the current choice as a string, beside the options offered.
   */
  public data class Frequency(
    public val value: String,
    public val options: List<Option>,
  )

  public data class Option(
    public val code: String,
    public val description: String?,
    public val label: String,
  )

  /**
   * Constants that id(), document() and name() return.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "2c92dc69fd432cb7dfbaa9e7e8807b0a62a2f72f5fb72dc2ce9b8f981e1f0119"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetPreference { viewer { id profileVisibility { level } notificationPreferenceGroups { category { code description } notificationPreferences { product { code label description } subscriptions { id channel { code label } subscribed frequency { value options { code description label } } } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPreference { viewer { id profileVisibility { level } notificationPreferenceGroups { category { code description } notificationPreferences { product { code label description } subscriptions { id channel { code label } subscribed frequency { value options { code description label } } } } } } }"

    /**
     * Matches the operation name inside the document text.
     */
    public const val OPERATION_NAME: String = "GetPreference"
  }
}
