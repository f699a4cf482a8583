/*
 * Reads and writes the NotificationCTPPreferenceGroups reply, one adapter object per response
 * type, nested the same way the types nest. Each fromJson loops over the object's names with
 * selectName, stores each recognised value in a local, then builds the type, with !! on required
 * fields so a missing required name throws. Each toJson writes the fields in the fixed order of
 * its RESPONSE_NAMES, whatever order they were read in. Adapters call each other through obj(),
 * list() and nullable() to handle nested objects, arrays and JSON null.
 */
package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.notificationpref.data.graphql.NotificationCTPPreferenceGroupsQuery

/**
 * Groups the adapters; the query's adapter() starts from Data.
 */
public object NotificationCTPPreferenceGroupsQuery_ResponseAdapter {
  /**
   * Top adapter, reached through obj() from the query, so it sees the fields of the data object.
   */
  public object Data : Adapter<NotificationCTPPreferenceGroupsQuery.Data> {
    /**
     * Index 0 in this list is the value selectName returns for "viewer".
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * viewer starts null and stays null if the reply has no viewer name or a JSON null there.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Data {
      var viewer: NotificationCTPPreferenceGroupsQuery.Viewer? = null

      // Runs until selectName returns an index outside the list, which ends the object.
      while (true) {
        // Matching is by position in RESPONSE_NAMES, so reordering that list means renumbering the
        // branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null; obj() reads the nested object.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here, because viewer is optional in Data.
      return NotificationCTPPreferenceGroupsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Always writes the viewer name, followed by null when the value has none.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads the viewer object, which carries only the group list.
   */
  public object Viewer : Adapter<NotificationCTPPreferenceGroupsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("notificationCTPPreferenceGroups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Viewer {
      var notificationCTPPreferenceGroups: List<NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of group objects; nullable() lets the whole array be null,
          // but not an entry.
          0 -> notificationCTPPreferenceGroups = NotificationCTPPreferenceGroup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationCTPPreferenceGroupsQuery.Viewer(
        notificationCTPPreferenceGroups = notificationCTPPreferenceGroups
      )
    }

    /**
     * Writes the group list, or null when the value holds none.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Viewer) {
      writer.name("notificationCTPPreferenceGroups")
      NotificationCTPPreferenceGroup.obj().list().nullable().toJson(writer, customScalarAdapters, value.notificationCTPPreferenceGroups)
    }
  }

  /**
   * A group needs both a category and a preference list.
   */
  public object NotificationCTPPreferenceGroup : Adapter<NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup {
      // Locals start null so a name absent from the reply is caught at the !! below.
      var category: NotificationCTPPreferenceGroupsQuery.Category? = null
      var preferences: List<NotificationCTPPreferenceGroupsQuery.Preference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here: a JSON null for category is not accepted.
          0 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          // An empty array gives an empty list, which passes the !! check.
          1 -> preferences = Preference.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"category": {...}} without "preferences", preferences!! throws a
      // NullPointerException.
      return NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup(
        category = category!!,
        preferences = preferences!!
      )
    }

    /**
     * Writes category before preferences, as listed in RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.NotificationCTPPreferenceGroup) {
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("preferences")
      Preference.obj().list().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  /**
   * Reads a category; id and label are required, description optional.
   */
  public object Category : Adapter<NotificationCTPPreferenceGroupsQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Category {
      var id: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a name repeats in the reply, the later value overwrites the earlier one.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, leaving description null.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"a","label":"b"}, this gives Category(id = "a", label = "b", description =
      // null).
      return NotificationCTPPreferenceGroupsQuery.Category(
        id = id!!,
        label = label!!,
        description = description
      )
    }

    /**
     * Writes description even when null, so the output always has all three names.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * A preference pairs one product with its subscription list; both are required.
   */
  public object Preference : Adapter<NotificationCTPPreferenceGroupsQuery.Preference> {
    public val RESPONSE_NAMES: List<String> = listOf("product", "subscriptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Preference {
      var product: NotificationCTPPreferenceGroupsQuery.Product? = null
      var subscriptions: List<NotificationCTPPreferenceGroupsQuery.Subscription>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The product is read as one nested object.
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          1 -> subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing product or subscriptions name throws here.
      return NotificationCTPPreferenceGroupsQuery.Preference(
        product = product!!,
        subscriptions = subscriptions!!
      )
    }

    /**
     * Writes product before subscriptions.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Preference) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("subscriptions")
      Subscription.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
    }
  }

  /**
   * Reads a product: id and label required, description and action optional.
   */
  public object Product : Adapter<NotificationCTPPreferenceGroupsQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description", "action")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Product {
      var id: String? = null
      var label: String? = null
      var description: String? = null
      var action: NotificationCTPPreferenceGroupsQuery.Action? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or missing action leaves action null, unlike the group's required
          // category.
          3 -> action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and label carry !!.
      return NotificationCTPPreferenceGroupsQuery.Product(
        id = id!!,
        label = label!!,
        description = description,
        action = action
      )
    }

    /**
     * Always writes all four names, with null for an absent description or action.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("action")
      Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * When an action object is present, both its names must be too.
   */
  public object Action : Adapter<NotificationCTPPreferenceGroupsQuery.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "path")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Action {
      var label: String? = null
      var path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An action {"label":"x"} without "path" fails at path!!.
      return NotificationCTPPreferenceGroupsQuery.Action(
        label = label!!,
        path = path!!
      )
    }

    /**
     * Writes label then path.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Action) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Reads one channel subscription: id, channel and subscribed required, frequency optional.
   */
  public object Subscription : Adapter<NotificationCTPPreferenceGroupsQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "channel", "subscribed", "frequency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Subscription {
      var id: String? = null
      var channel: NotificationCTPPreferenceGroupsQuery.Channel? = null
      var subscribed: Boolean? = null
      var frequency: NotificationCTPPreferenceGroupsQuery.Frequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads the subscribed flag; a JSON null there is not accepted.
          2 -> subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A subscription without a frequency object keeps frequency null.
          3 -> frequency = Frequency.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reply missing "subscribed" throws at subscribed!! instead of defaulting to false.
      return NotificationCTPPreferenceGroupsQuery.Subscription(
        id = id!!,
        channel = channel!!,
        subscribed = subscribed!!,
        frequency = frequency
      )
    }

    /**
     * Writes id, channel, subscribed, frequency in that order.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Subscription) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
      writer.name("frequency")
      Frequency.obj().nullable().toJson(writer, customScalarAdapters, value.frequency)
    }
  }

  /**
   * Both the channel id and label are required.
   */
  public object Channel : Adapter<NotificationCTPPreferenceGroupsQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Channel {
      var id: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A channel missing either name throws here.
      return NotificationCTPPreferenceGroupsQuery.Channel(
        id = id!!,
        label = label!!
      )
    }

    /**
     * Writes id then label.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the current value with its list of options.
   */
  public object Frequency : Adapter<NotificationCTPPreferenceGroupsQuery.Frequency> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Frequency {
      // Backticks keep the local's name the same as the JSON name "value".
      var `value`: String? = null
      var options: List<NotificationCTPPreferenceGroupsQuery.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each option in the array goes through the Option adapter.
          1 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both value and options must be present, though options may be an empty list.
      return NotificationCTPPreferenceGroupsQuery.Frequency(
        `value` = `value`!!,
        options = options!!
      )
    }

    /**
     * Writes value before options.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Frequency) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads one option: id and label required, description optional.
   */
  public object Option : Adapter<NotificationCTPPreferenceGroupsQuery.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCTPPreferenceGroupsQuery.Option {
      var id: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or missing description leaves it null.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"d","label":"Daily"}, this gives Option(id = "d", label = "Daily", description =
      // null).
      return NotificationCTPPreferenceGroupsQuery.Option(
        id = id!!,
        label = label!!,
        description = description
      )
    }

    /**
     * Writes id, label and description, even when description is null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationCTPPreferenceGroupsQuery.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
