/*
 * Reads and writes the JSON result of the notification preferences update mutation, with one
 * nested adapter per object in the result. Data reads the single updateNotificationCtpPreferences
 * field. That field's adapter first reads __typename, rewinds the buffered reader, and passes the
 * same object to the Success or Failure fragment adapter whose type name matches. The Success
 * branch goes down through Success, Category, Preference, Product, Action, Subscription, Channel,
 * Frequency and Option, and the Failure branch reads Error. Each fromJson collects keys in any
 * order and throws when a required field never arrived; each toJson writes the fields back in a
 * fixed order.
 */
package seek.base.notificationpref.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.notificationpref.data.graphql.UpdateNotificationCtpPreferencesMutation

public object UpdateNotificationCtpPreferencesMutation_ResponseAdapter {
  public object Data : Adapter<UpdateNotificationCtpPreferencesMutation.Data> {
    /**
     * These are the keys this adapter reads; reader.selectName returns an index into this list, so
     * the when branches below must keep the same order as the list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateNotificationCtpPreferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Data {
      var updateNotificationCtpPreferences: UpdateNotificationCtpPreferencesMutation.UpdateNotificationCtpPreferences? = null

      // The reader skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more keys. That -1 falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which is what lets the nested adapter call
          // reader.rewind() and read the same object again for each fragment.
          0 -> updateNotificationCtpPreferences = UpdateNotificationCtpPreferences.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException if the object lacked updateNotificationCtpPreferences, so a
      // response without this field fails here instead of yielding a half-built Data.
      return UpdateNotificationCtpPreferencesMutation.Data(
        updateNotificationCtpPreferences = updateNotificationCtpPreferences!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Data) {
      writer.name("updateNotificationCtpPreferences")
      // The name call above writes the key, and the obj wrapper opens and closes the nested object
      // around the __typename and fragment fields written by the inner adapter.
      UpdateNotificationCtpPreferences.obj(true).toJson(writer, customScalarAdapters, value.updateNotificationCtpPreferences)
    }
  }

  public object UpdateNotificationCtpPreferences : Adapter<UpdateNotificationCtpPreferencesMutation.UpdateNotificationCtpPreferences> {
    /**
     * Only __typename is read in the first pass; the fragment fields are left for the Success and
     * Failure adapters after the reader is rewound.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.UpdateNotificationCtpPreferences {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment can be chosen, so a missing value throws
      // IllegalStateException with this message instead of returning an object with neither
      // branch.
      check(__typename != null) {
        "__typename was not found"
      }

      var onUpdateNotificationCtpPreferencesSuccess: UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess? = null
      // evaluate is true only when __typename names this type. For example,
      // "UpdateNotificationCtpPreferencesFailure" leaves this branch null and fills in the next
      // one instead.
      if (possibleTypes("UpdateNotificationCtpPreferencesSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass left the reader at the end of the object; rewind moves it back to the
        // start, so the fragment adapter sees every key, including those the first pass skipped.
        reader.rewind()
        onUpdateNotificationCtpPreferencesSuccess = OnUpdateNotificationCtpPreferencesSuccess.fromJson(reader, customScalarAdapters)
      }

      var onUpdateNotificationCtpPreferencesFailure: UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesFailure? = null
      // This check is independent of the success branch. If __typename matches neither name, both
      // fragment fields stay null and only __typename is set.
      if (possibleTypes("UpdateNotificationCtpPreferencesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUpdateNotificationCtpPreferencesFailure = OnUpdateNotificationCtpPreferencesFailure.fromJson(reader, customScalarAdapters)
      }

      // The check above has already ensured __typename is not null.
      return UpdateNotificationCtpPreferencesMutation.UpdateNotificationCtpPreferences(
        __typename = __typename!!,
        onUpdateNotificationCtpPreferencesSuccess = onUpdateNotificationCtpPreferencesSuccess,
        onUpdateNotificationCtpPreferencesFailure = onUpdateNotificationCtpPreferencesFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.UpdateNotificationCtpPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object as __typename, with no key of their
      // own. A success value therefore comes out as {"__typename": ..., "success": [...]}.
      if (value.onUpdateNotificationCtpPreferencesSuccess != null) {
        OnUpdateNotificationCtpPreferencesSuccess.toJson(writer, customScalarAdapters, value.onUpdateNotificationCtpPreferencesSuccess)
      }

      if (value.onUpdateNotificationCtpPreferencesFailure != null) {
        OnUpdateNotificationCtpPreferencesFailure.toJson(writer, customScalarAdapters, value.onUpdateNotificationCtpPreferencesFailure)
      }
    }
  }

  /**
   * Reads the success fragment. After the rewind it reads only the success list, and the reader
   * skips __typename and any other key.
   */
  public object OnUpdateNotificationCtpPreferencesSuccess : Adapter<UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess {
      var success: List<UpdateNotificationCtpPreferencesMutation.Success>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the array nor its elements has a nullable() wrapper, so each element must be a
          // Success object.
          0 -> success = Success.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A success fragment without the success key throws here.
      return UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess(
        success = success!!
      )
    }

    /**
     * Only the success key is written here; the enclosing obj wrapper has already opened the
     * object, and __typename has been written beside it.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesSuccess) {
      writer.name("success")
      Success.obj().list().toJson(writer, customScalarAdapters, value.success)
    }
  }

  /**
   * Each Success entry pairs one category with its list of preferences.
   */
  public object Success : Adapter<UpdateNotificationCtpPreferencesMutation.Success> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Success {
      var category: UpdateNotificationCtpPreferencesMutation.Category? = null
      var preferences: List<UpdateNotificationCtpPreferencesMutation.Preference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category.obj() opens and closes the nested JSON object around Category.fromJson, which
          // itself only reads the keys.
          0 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          1 -> preferences = Preference.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a Success entry missing either one throws on its !! here.
      return UpdateNotificationCtpPreferencesMutation.Success(
        category = category!!,
        preferences = preferences!!
      )
    }

    /**
     * category is always written before preferences, whatever order they were read in.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Success) {
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("preferences")
      Preference.obj().list().toJson(writer, customScalarAdapters, value.preferences)
    }
  }

  public object Category : Adapter<UpdateNotificationCtpPreferencesMutation.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Category {
      var id: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is the only nullable field of a category, so a JSON null or a missing key
          // both leave it null without an error.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationCtpPreferencesMutation.Category(
        id = id!!,
        label = label!!,
        description = description
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      // NullableStringAdapter writes JSON null for a null description, so the description key is
      // always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Preference : Adapter<UpdateNotificationCtpPreferencesMutation.Preference> {
    public val RESPONSE_NAMES: List<String> = listOf("product", "subscriptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Preference {
      var product: UpdateNotificationCtpPreferencesMutation.Product? = null
      var subscriptions: List<UpdateNotificationCtpPreferencesMutation.Subscription>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          // subscriptions is a required array of required Subscription objects; an empty array is
          // accepted and yields an empty list.
          1 -> subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationCtpPreferencesMutation.Preference(
        product = product!!,
        subscriptions = subscriptions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Preference) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("subscriptions")
      Subscription.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
    }
  }

  public object Product : Adapter<UpdateNotificationCtpPreferencesMutation.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description", "action")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Product {
      var id: String? = null
      var label: String? = null
      var description: String? = null
      var action: UpdateNotificationCtpPreferencesMutation.Action? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets action be JSON null, in which case no Action is built; when action is
          // an object, obj() handles its braces.
          3 -> action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and label are required; description and action may both be null in the result.
      return UpdateNotificationCtpPreferencesMutation.Product(
        id = id!!,
        label = label!!,
        description = description,
        action = action
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("action")
      // A null action is written as "action": null rather than the key being left out.
      Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
    }
  }

  public object Action : Adapter<UpdateNotificationCtpPreferencesMutation.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "path")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Action {
      var label: String? = null
      var path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An action needs both label and path, and either one missing throws here.
      return UpdateNotificationCtpPreferencesMutation.Action(
        label = label!!,
        path = path!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Action) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  public object Subscription : Adapter<UpdateNotificationCtpPreferencesMutation.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "channel", "subscribed", "frequency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Subscription {
      var id: String? = null
      var channel: UpdateNotificationCtpPreferencesMutation.Channel? = null
      var subscribed: Boolean? = null
      var frequency: UpdateNotificationCtpPreferencesMutation.Frequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channel = Channel.obj().fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON boolean, and the !! below makes a missing subscribed key
          // throw.
          2 -> subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // frequency may be JSON null or missing; either way the Subscription is built with
          // frequency set to null.
          3 -> frequency = Frequency.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationCtpPreferencesMutation.Subscription(
        id = id!!,
        channel = channel!!,
        subscribed = subscribed!!,
        frequency = frequency
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Subscription) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
      writer.name("subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
      writer.name("frequency")
      // A null frequency is written as "frequency": null, so all four keys always appear.
      Frequency.obj().nullable().toJson(writer, customScalarAdapters, value.frequency)
    }
  }

  public object Channel : Adapter<UpdateNotificationCtpPreferencesMutation.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Channel {
      var id: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A channel missing its id or label throws here.
      return UpdateNotificationCtpPreferencesMutation.Channel(
        id = id!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Frequency : Adapter<UpdateNotificationCtpPreferencesMutation.Frequency> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Frequency {
      var `value`: String? = null
      var options: List<UpdateNotificationCtpPreferencesMutation.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          // options is required, and each Option in it needs an id and label, while its
          // description is optional.
          1 -> options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A frequency with no value key or no options key throws here on !!.
      return UpdateNotificationCtpPreferencesMutation.Frequency(
        `value` = `value`!!,
        options = options!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Frequency) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  public object Option : Adapter<UpdateNotificationCtpPreferencesMutation.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Option {
      var id: String? = null
      var label: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An option missing its id or label throws here, and description stays null when missing or
      // JSON null.
      return UpdateNotificationCtpPreferencesMutation.Option(
        id = id!!,
        label = label!!,
        description = description
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the failure fragment, reached only when __typename matched
   * UpdateNotificationCtpPreferencesFailure; it reads the single error object.
   */
  public object OnUpdateNotificationCtpPreferencesFailure : Adapter<UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesFailure {
      var error: UpdateNotificationCtpPreferencesMutation.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error is required, so a failure object without it throws on the !! below.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesFailure(
        error = error!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.OnUpdateNotificationCtpPreferencesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Error : Adapter<UpdateNotificationCtpPreferencesMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateNotificationCtpPreferencesMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is the only key read from the error object, and it is required.
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateNotificationCtpPreferencesMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateNotificationCtpPreferencesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
