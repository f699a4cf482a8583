/*
 * Converts the JSON response of GetPreferenceQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Reading starts at Data, which hands the "viewer" object to
 * Viewer, which then descends through ProfileVisibility and NotificationPreferenceGroup down to
 * Category, NotificationPreference, Product, Subscription, Channel, Frequency and Option. Every
 * fromJson keeps a local var per field, fills it as matching names arrive in any order, and builds
 * the model once the object's names run out, asserting required fields with !!. Each toJson writes
 * the same fields in the fixed order of its RESPONSE_NAMES, and the obj() wrapper around a nested
 * adapter opens and closes the JSON object for it.
 */
package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.VisibilityLevel
import seek.base.graphql.data.type.adapter.VisibilityLevel_ResponseAdapter
import seek.base.notificationpref.data.graphql.GetPreferenceQuery

/**
 * Holds no mutable state; all nested adapters are singletons, so each RESPONSE_NAMES list is
 * shared by every call.
 */
object GetPreferenceQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object, whose only field is the nullable viewer.
   */
  object Data : Adapter<GetPreferenceQuery.Data> {
    /**
     * Expects the reader to already be inside the data object, since this method never calls
     * beginObject itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferenceQuery.Data {
      var viewer: GetPreferenceQuery.Viewer? = null

      // Loops until selectName yields an index not handled below; each handled index consumes that
      // field's value before the next name is read.
      while (true) {
        // selectName compares the next property name against RESPONSE_NAMES and returns its
        // position, so the branch numbers here must match the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Viewer.fromJson, and nullable()
          // turns a JSON null into a null viewer instead of failing.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a "viewer" name still yields Data with viewer null, because this field
      // is nullable and has no !! check.
      return GetPreferenceQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the name and value; the enclosing beginObject and endObject are the caller's
     * job, matching the way fromJson expects to be inside the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferenceQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * The position of each name is the branch number in fromJson; reordering this list without
     * changing the when branches would route values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  /**
   * Reads and writes the viewer object: a required integer id, an optional profile visibility and
   * an optional list of preference groups.
   */
  object Viewer : Adapter<GetPreferenceQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferenceQuery.Viewer {
      // All fields start null so the checks after the loop can tell which ones the JSON never
      // supplied.
      var id: Int? = null
      var profileVisibility: GetPreferenceQuery.ProfileVisibility? = null
      var notificationPreferenceGroups: List<GetPreferenceQuery.NotificationPreferenceGroup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not wrapped in nullable(), so a JSON null for id fails here rather than
          // reaching the !! below.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileVisibility = ProfileVisibility.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element through obj(); nullable() applies to the
          // whole list, so the array may be null but its elements may not.
          2 -> notificationPreferenceGroups = NotificationPreferenceGroup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id throws NullPointerException when the response has no "id" name, while the two
      // optional fields simply stay null.
      return GetPreferenceQuery.Viewer(
        id = id!!,
        profileVisibility = profileVisibility,
        notificationPreferenceGroups = notificationPreferenceGroups
      )
    }

    /**
     * Field order written here follows RESPONSE_NAMES; a null profileVisibility or group list is
     * written as JSON null by the nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreferenceQuery.Viewer) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profileVisibility")
      ProfileVisibility.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileVisibility)
      writer.name("notificationPreferenceGroups")
      NotificationPreferenceGroup.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.notificationPreferenceGroups)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "profileVisibility", "notificationPreferenceGroups")
  }

  /**
   * Wraps a single required level enum, delegated to the shared VisibilityLevel adapter from the
   * graphql type package.
   */
  object ProfileVisibility : Adapter<GetPreferenceQuery.ProfileVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.ProfileVisibility {
      var level: VisibilityLevel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsing of the enum text itself is left entirely to VisibilityLevel_ResponseAdapter.
          0 -> level = VisibilityLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // level is required, so a visibility object with no "level" name fails here with
      // NullPointerException.
      return GetPreferenceQuery.ProfileVisibility(
        level = level!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.ProfileVisibility
    ) {
      writer.name("level")
      VisibilityLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    val RESPONSE_NAMES: List<String> = listOf("level")
  }

  /**
   * Each group pairs one required category with a required, non-null list of preferences.
   */
  object NotificationPreferenceGroup : Adapter<GetPreferenceQuery.NotificationPreferenceGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.NotificationPreferenceGroup {
      var category: GetPreferenceQuery.Category? = null
      var notificationPreferences: List<GetPreferenceQuery.NotificationPreference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null category or preference list makes the inner adapter
          // fail rather than leaving the field null.
          0 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          1 -> notificationPreferences = NotificationPreference.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted and gives an empty list; only a missing name trips the !!.
      return GetPreferenceQuery.NotificationPreferenceGroup(
        category = category!!,
        notificationPreferences = notificationPreferences!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.NotificationPreferenceGroup
    ) {
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("notificationPreferences")
      NotificationPreference.obj().list().toJson(writer, customScalarAdapters,
          value.notificationPreferences)
    }

    val RESPONSE_NAMES: List<String> = listOf("category", "notificationPreferences")
  }

  /**
   * A category carries two required strings, code and description; neither may be absent.
   */
  object Category : Adapter<GetPreferenceQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.Category {
      var code: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For input {"description":"d","code":"c"}, the first selectName returns 1 and sets
          // description, the second returns 0 and sets code, so field order in the JSON does not
          // matter.
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPreferenceQuery.Category(
        code = code!!,
        description = description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Category
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "description")
  }

  /**
   * Links one product to its list of subscriptions; both are required.
   */
  object NotificationPreference : Adapter<GetPreferenceQuery.NotificationPreference> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.NotificationPreference {
      var product: GetPreferenceQuery.Product? = null
      var subscriptions: List<GetPreferenceQuery.Subscription>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          // Each array element is read as a whole Subscription object before the next one starts.
          1 -> subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPreferenceQuery.NotificationPreference(
        product = product!!,
        subscriptions = subscriptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.NotificationPreference
    ) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("subscriptions")
      Subscription.obj().list().toJson(writer, customScalarAdapters,
          value.subscriptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("product", "subscriptions")
  }

  /**
   * Code and label are required strings, while description may be absent or null.
   */
  object Product : Adapter<GetPreferenceQuery.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferenceQuery.Product
        {
      var code: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, and if the name never appears description
          // keeps its initial null; both cases yield the same model.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only code and label are asserted; a missing description is not an error.
      return GetPreferenceQuery.Product(
        code = code!!,
        label = label!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Product
    ) {
      // description is always written, as JSON null when absent, so the output carries all three
      // names.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "label", "description")
  }

  /**
   * A subscription has a required id string, a required channel object, a required subscribed flag
   * and an optional frequency.
   */
  object Subscription : Adapter<GetPreferenceQuery.Subscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.Subscription {
      var id: String? = null
      var channel: GetPreferenceQuery.Channel? = null
      var subscribed: Boolean? = null
      var frequency: GetPreferenceQuery.Frequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no null wrapper, so subscribed must be a real true or false in the
          // JSON.
          2 -> subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> frequency = Frequency.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three of the four fields go through !!, so a subscription missing any of id, channel or
      // subscribed throws here.
      return GetPreferenceQuery.Subscription(
        id = id!!,
        channel = channel!!,
        subscribed = subscribed!!,
        frequency = frequency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Subscription
    ) {
      // Writes all four names in list order; frequency is written as JSON null when absent.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
      writer.name("frequency")
      Frequency.obj().nullable().toJson(writer, customScalarAdapters, value.frequency)
    }

    /**
     * Index 3 is frequency, the only field read through a nullable() wrapper in this
     * object.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channel", "subscribed",
        "frequency")
  }

  /**
   * Same shape as Product without the description: two required strings.
   */
  object Channel : Adapter<GetPreferenceQuery.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferenceQuery.Channel
        {
      var code: String? = null
      var label: String? = null

      // For {"label":"y","code":"x"} the loop sets label, then code, then stops at the object's
      // end, producing Channel(code = "x", label = "y").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPreferenceQuery.Channel(
        code = code!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Channel
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "label")
  }

  /**
   * Holds a required value string and the required list of options.
   */
  object Frequency : Adapter<GetPreferenceQuery.Frequency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPreferenceQuery.Frequency {
      var value: String? = null
      var options: List<GetPreferenceQuery.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // Options are read as a non-null array of non-null Option objects.
          1 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both value and options are required here, so a frequency object lacking either throws,
      // even though a null Frequency is allowed one level up in Subscription.
      return GetPreferenceQuery.Frequency(
        value = value!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Frequency
    ) {
      // value.value reads the model's own "value" field through the parameter that the Adapter
      // interface names value.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "options")
  }

  /**
   * Option has required code and label strings and an optional description.
   */
  object Option : Adapter<GetPreferenceQuery.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreferenceQuery.Option
        {
      var code: String? = null
      var description: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          // description sits between two required fields in RESPONSE_NAMES, so its branch index is
          // 1, not the last.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction asserts code and label only; description passes through as read.
      return GetPreferenceQuery.Option(
        code = code!!,
        description = description,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPreferenceQuery.Option
    ) {
      // description is written even when null, so every serialized option has all three names.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "description", "label")
  }
}
