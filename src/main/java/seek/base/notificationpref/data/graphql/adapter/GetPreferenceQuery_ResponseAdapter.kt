package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.y_2

import seek.base.graphql.data.type.VisibilityLevel
import seek.base.graphql.data.type.adapter.VisibilityLevel_ResponseAdapter
import seek.base.notificationpref.data.graphql.GetPreferenceQuery

/**
 * Each object reads and writes one type of the GetPreferenceQuery result, using the next level's
 * adapter for nested values. In every fromJson, each when-branch number is a position in that
 * object's RESPONSE_NAMES, so the list and the branches must keep the same order.
 */
object GetPreferenceQuery_ResponseAdapter {
  object Data : b_2<GetPreferenceQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2): GetPreferenceQuery.Data {
      var viewer: GetPreferenceQuery.Viewer? = null

      // Fields are taken in whatever order they arrive. A field that appears twice keeps its later
      // value. Any result other than a listed index ends the loop.
      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> viewer = d_2.b(d_2.d(Viewer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer is passed as a nullable value, so a response without it still builds a Data with a
      // null viewer.
      return GetPreferenceQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: W.d_2, customScalarAdapters: y_2, value: GetPreferenceQuery.Data) {
      writer.j0("viewer")
      d_2.b(d_2.d(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * These names must match the strings passed to j0 in toJson, or a written value will not map
     * back to the same fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  object Viewer : b_2<GetPreferenceQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2): GetPreferenceQuery.Viewer {
      var id: Int? = null
      var profileVisibility: GetPreferenceQuery.ProfileVisibility? = null
      var notificationPreferenceGroups: List<GetPreferenceQuery.NotificationPreferenceGroup>? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> id = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> profileVisibility = d_2.b(d_2.d(ProfileVisibility)).fromJson(reader, customScalarAdapters)
          2 -> notificationPreferenceGroups = d_2.b(d_2.a(d_2.d(NotificationPreferenceGroup))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field here. If it was never read, id!! throws NullPointerException
      // and no Viewer is built. profileVisibility and notificationPreferenceGroups may stay null.
      return GetPreferenceQuery.Viewer(
        id = id!!,
        profileVisibility = profileVisibility,
        notificationPreferenceGroups = notificationPreferenceGroups
      )
    }

    override fun toJson(writer: W.d_2, customScalarAdapters: y_2, value: GetPreferenceQuery.Viewer) {
      writer.j0("id")
      d_2.b.toJson(writer, customScalarAdapters, value.id)
      writer.j0("profileVisibility")
      d_2.b(d_2.d(ProfileVisibility)).toJson(writer, customScalarAdapters,
          value.profileVisibility)
      writer.j0("notificationPreferenceGroups")
      d_2.b(d_2.a(d_2.d(NotificationPreferenceGroup))).toJson(writer,
          customScalarAdapters, value.notificationPreferenceGroups)
    }

    /**
     * The order here fixes the branch numbers above: id is 0, profileVisibility is 1 and
     * notificationPreferenceGroups is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "profileVisibility", "notificationPreferenceGroups")
  }

  object ProfileVisibility : b_2<GetPreferenceQuery.ProfileVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.ProfileVisibility {
      var level: VisibilityLevel? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> level = VisibilityLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ProfileVisibility object without level fails with NullPointerException instead of
      // producing a null level.
      return GetPreferenceQuery.ProfileVisibility(
        level = level!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.ProfileVisibility
    ) {
      writer.j0("level")
      VisibilityLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    val RESPONSE_NAMES: List<String> = listOf("level")
  }

  object NotificationPreferenceGroup : b_2<GetPreferenceQuery.NotificationPreferenceGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.NotificationPreferenceGroup {
      var category: GetPreferenceQuery.Category? = null
      var notificationPreferences: List<GetPreferenceQuery.NotificationPreference>? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> category = d_2.d(Category).fromJson(reader, customScalarAdapters)
          1 -> notificationPreferences = d_2.a(d_2.d(NotificationPreference)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An empty notificationPreferences list passes the !! check, and
      // only a missing one throws.
      return GetPreferenceQuery.NotificationPreferenceGroup(
        category = category!!,
        notificationPreferences = notificationPreferences!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.NotificationPreferenceGroup
    ) {
      writer.j0("category")
      d_2.d(Category).toJson(writer, customScalarAdapters, value.category)
      writer.j0("notificationPreferences")
      d_2.a(d_2.d(NotificationPreference)).toJson(writer, customScalarAdapters,
          value.notificationPreferences)
    }

    val RESPONSE_NAMES: List<String> = listOf("category", "notificationPreferences")
  }

  object Category : b_2<GetPreferenceQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.Category {
      var code: String? = null
      var description: String? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code and description are both required. Either one missing makes the whole enclosing group
      // fail to build.
      return GetPreferenceQuery.Category(
        code = code!!,
        description = description!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Category
    ) {
      writer.j0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.j0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "description")
  }

  object NotificationPreference : b_2<GetPreferenceQuery.NotificationPreference> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.NotificationPreference {
      var product: GetPreferenceQuery.Product? = null
      var subscriptions: List<GetPreferenceQuery.Subscription>? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> product = d_2.d(Product).fromJson(reader, customScalarAdapters)
          1 -> subscriptions = d_2.a(d_2.d(Subscription)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A preference needs both product and subscriptions. An empty subscriptions list is
      // accepted.
      return GetPreferenceQuery.NotificationPreference(
        product = product!!,
        subscriptions = subscriptions!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.NotificationPreference
    ) {
      writer.j0("product")
      d_2.d(Product).toJson(writer, customScalarAdapters, value.product)
      writer.j0("subscriptions")
      d_2.a(d_2.d(Subscription)).toJson(writer, customScalarAdapters,
          value.subscriptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("product", "subscriptions")
  }

  object Product : b_2<GetPreferenceQuery.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2): GetPreferenceQuery.Product
        {
      var code: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> label = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description is the only optional field. code and label throw NullPointerException if
      // absent.
      return GetPreferenceQuery.Product(
        code = code!!,
        label = label!!,
        description = description
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Product
    ) {
      writer.j0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.j0("label")
      d_2.a.toJson(writer, customScalarAdapters, value.label)
      writer.j0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "label", "description")
  }

  object Subscription : b_2<GetPreferenceQuery.Subscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.Subscription {
      var id: String? = null
      var channel: GetPreferenceQuery.Channel? = null
      var subscribed: Boolean? = null
      var frequency: GetPreferenceQuery.Frequency? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> channel = d_2.d(Channel).fromJson(reader, customScalarAdapters)
          2 -> subscribed = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> frequency = d_2.b(d_2.d(Frequency)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, channel and subscribed are required. frequency stays null when it is absent. A missing
      // subscribed is an error, not false.
      return GetPreferenceQuery.Subscription(
        id = id!!,
        channel = channel!!,
        subscribed = subscribed!!,
        frequency = frequency
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Subscription
    ) {
      writer.j0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.j0("channel")
      d_2.d(Channel).toJson(writer, customScalarAdapters, value.channel)
      writer.j0("subscribed")
      d_2.f.toJson(writer, customScalarAdapters, value.subscribed)
      writer.j0("frequency")
      d_2.b(d_2.d(Frequency)).toJson(writer, customScalarAdapters, value.frequency)
    }

    /**
     * Index 3 is frequency, the only field read through the wrapped d_2.b(...) form in this
     * object.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channel", "subscribed",
        "frequency")
  }

  object Channel : b_2<GetPreferenceQuery.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2): GetPreferenceQuery.Channel
        {
      var code: String? = null
      var label: String? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> label = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code and label are both required, so a Channel is never built with one of them missing.
      return GetPreferenceQuery.Channel(
        code = code!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Channel
    ) {
      writer.j0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.j0("label")
      d_2.a.toJson(writer, customScalarAdapters, value.label)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "label")
  }

  object Frequency : b_2<GetPreferenceQuery.Frequency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2):
        GetPreferenceQuery.Frequency {
      var value: String? = null
      var options: List<GetPreferenceQuery.Option>? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> value = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> options = d_2.a(d_2.d(Option)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value and options are required. An empty options list is allowed, and only a missing one
      // throws.
      return GetPreferenceQuery.Frequency(
        value = value!!,
        options = options!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Frequency
    ) {
      writer.j0("value")
      d_2.a.toJson(writer, customScalarAdapters, value.value)
      writer.j0("options")
      d_2.a(d_2.d(Option)).toJson(writer, customScalarAdapters, value.options)
    }

    val RESPONSE_NAMES: List<String> = listOf("value", "options")
  }

  object Option : b_2<GetPreferenceQuery.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: y_2): GetPreferenceQuery.Option
        {
      var code: String? = null
      var description: String? = null
      var label: String? = null

      while (true) {
        when (reader.M0(RESPONSE_NAMES)) {
          0 -> code = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> description = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> label = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description may stay null. code and label are required. The field order differs from
      // Product's (description comes second here), so the branch numbers are not interchangeable
      // between the two objects.
      return GetPreferenceQuery.Option(
        code = code!!,
        description = description,
        label = label!!
      )
    }

    override fun toJson(
      writer: W.d_2,
      customScalarAdapters: y_2,
      value: GetPreferenceQuery.Option
    ) {
      writer.j0("code")
      d_2.a.toJson(writer, customScalarAdapters, value.code)
      writer.j0("description")
      d_2.i.toJson(writer, customScalarAdapters, value.description)
      writer.j0("label")
      d_2.a.toJson(writer, customScalarAdapters, value.label)
    }

    /**
     * This order gives code index 0, description index 1 and label index 2, matching the branches
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "description", "label")
  }
}
