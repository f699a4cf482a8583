/*
 * Parses and writes the response data of UpdateMarketInsightsPreferencesMutation. Data reads the
 * single top-level field and passes its object to UpdateMarketInsightsPreferences. That adapter
 * first reads __typename; then, for each of the two possible concrete types, it rewinds the reader
 * and parses the same object again with the matching fragment adapter. The success fragment
 * carries a message, and the failure fragment carries an Error. The result keeps the typename plus
 * one nullable field per fragment, so callers tell the outcome by which field is set. toJson
 * reverses this, writing the typename and then the fields of whichever fragments are non-null.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.home.data.graphql.UpdateMarketInsightsPreferencesMutation

public object UpdateMarketInsightsPreferencesMutation_ResponseAdapter {
  public object Data : Adapter<UpdateMarketInsightsPreferencesMutation.Data> {
    /**
     * Keys are matched by position in this list: selectName returns the index of the next matching
     * key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateMarketInsightsPreferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation.Data {
      var updateMarketInsightsPreferences: UpdateMarketInsightsPreferencesMutation.UpdateMarketInsightsPreferences? = null

      // Loops over the object's keys. A result of 0 reads updateMarketInsightsPreferences, and any
      // other result ends the loop. If the key never appears, the field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so its adapter can rewind the reader for the
          // fragment passes. nullable() turns a JSON null into a null field.
          0 -> updateMarketInsightsPreferences = UpdateMarketInsightsPreferences.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateMarketInsightsPreferencesMutation.Data(
        updateMarketInsightsPreferences = updateMarketInsightsPreferences
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateMarketInsightsPreferencesMutation.Data) {
      writer.name("updateMarketInsightsPreferences")
      UpdateMarketInsightsPreferences.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateMarketInsightsPreferences)
    }
  }

  public object UpdateMarketInsightsPreferences : Adapter<UpdateMarketInsightsPreferencesMutation.UpdateMarketInsightsPreferences> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation.UpdateMarketInsightsPreferences {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is mandatory because it decides which fragments apply. A response object
      // without it fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      val variables = customScalarAdapters.adapterContext.variables()
      // The evaluation is true when __typename names the given type. A typename of
      // UpdateMarketInsightsPreferencesSuccess sets onSuccess and leaves onFailure null. A
      // typename matching neither type leaves both null.
      val onSuccess = if (possibleTypes("UpdateMarketInsightsPreferencesSuccess").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above already consumed the object, so rewind returns the buffered reader to its
        // start. The fragment adapter then scans the same keys for its own fields.
        reader.rewind()
        OnUpdateMarketInsightsPreferencesSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onFailure = if (possibleTypes("UpdateMarketInsightsPreferencesFailure").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnUpdateMarketInsightsPreferencesFailure.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return UpdateMarketInsightsPreferencesMutation.UpdateMarketInsightsPreferences(
        __typename = __typename,
        onUpdateMarketInsightsPreferencesSuccess = onSuccess,
        onUpdateMarketInsightsPreferencesFailure = onFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateMarketInsightsPreferencesMutation.UpdateMarketInsightsPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragment values are written. Their fields are appended into the same JSON
      // object after __typename, not nested under a key of their own.
      value.onUpdateMarketInsightsPreferencesSuccess?.let {
        OnUpdateMarketInsightsPreferencesSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onUpdateMarketInsightsPreferencesFailure?.let {
        OnUpdateMarketInsightsPreferencesFailure.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public object OnUpdateMarketInsightsPreferencesSuccess : Adapter<UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesSuccess {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message must be present in the object. If the key is missing, the !! assertion throws
      // NullPointerException.
      return UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesSuccess(
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesSuccess) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object OnUpdateMarketInsightsPreferencesFailure : Adapter<UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesFailure {
      var error: UpdateMarketInsightsPreferencesMutation.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error is read with obj() without buffering, because its adapter never rewinds.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesFailure(
        error = error!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateMarketInsightsPreferencesMutation.OnUpdateMarketInsightsPreferencesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Error : Adapter<UpdateMarketInsightsPreferencesMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation.Error {
      var __typename: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and message are required. If either key is missing from the error object,
      // the !! assertion throws.
      return UpdateMarketInsightsPreferencesMutation.Error(
        __typename = __typename!!,
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateMarketInsightsPreferencesMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
