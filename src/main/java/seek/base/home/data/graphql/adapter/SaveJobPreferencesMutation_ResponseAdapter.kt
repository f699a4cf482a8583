/*
 * Maps the save-job-preferences mutation response between JSON and the SaveJobPreferencesMutation
 * classes. Reading starts at Data, which delegates its one field to SaveJobPreferences. That
 * adapter pulls out __typename, then rewinds and lets OnSaveJobPreferencesSuccess or
 * OnSaveJobPreferencesFailure parse the same object, and the failure side delegates its error
 * object to Error. toJson mirrors this order, writing __typename before any branch fields. No
 * adapter keeps state between calls.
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
import seek.base.home.data.graphql.SaveJobPreferencesMutation

object SaveJobPreferencesMutation_ResponseAdapter {

  object Data : Adapter<SaveJobPreferencesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveJobPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveJobPreferencesMutation.Data {
      var _saveJobPreferences: SaveJobPreferencesMutation.SaveJobPreferences? = null
      // Fields are taken only while selectName returns 0, so a response without saveJobPreferences
      // yields Data with a null field and no error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering via obj(true) keeps the nested object replayable, which SaveJobPreferences
          // relies on when it rewinds. nullable() returns null for a JSON null without reaching
          // that adapter.
          0 -> _saveJobPreferences = SaveJobPreferences.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveJobPreferencesMutation.Data(
        saveJobPreferences = _saveJobPreferences
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveJobPreferencesMutation.Data) {
      writer.name("saveJobPreferences")
      // Writes saveJobPreferences even when it is null, emitting a JSON null.
      SaveJobPreferences.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveJobPreferences)
    }
  }

  object SaveJobPreferences : Adapter<SaveJobPreferencesMutation.SaveJobPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveJobPreferencesMutation.SaveJobPreferences {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither fragment could be chosen, so parsing stops with
      // IllegalStateException and the message below.
      check(__typename != null) {
        "__typename was not found"
      }

      // For example, __typename "SaveJobPreferencesSuccess" makes this true and the failure test
      // false, giving a value whose onSaveJobPreferencesFailure is null. A type name not listed in
      // either test leaves both branches null.
      val onSaveJobPreferencesSuccess = if (possibleTypes("SaveJobPreferencesSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() returns to the start of the buffered object, because the __typename loop has
        // already read past it.
        reader.rewind()
        OnSaveJobPreferencesSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Tested separately from the success case. With these two different names, only one can
      // match a given __typename.
      val onSaveJobPreferencesFailure = if (possibleTypes("SaveJobPreferencesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSaveJobPreferencesFailure.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return SaveJobPreferencesMutation.SaveJobPreferences(
        __typename = __typename,
        onSaveJobPreferencesSuccess = onSaveJobPreferencesSuccess,
        onSaveJobPreferencesFailure = onSaveJobPreferencesFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveJobPreferencesMutation.SaveJobPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null branch writes nothing, so only the fields of the branch chosen when reading are
      // added after __typename.
      value.onSaveJobPreferencesSuccess?.let {
        OnSaveJobPreferencesSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onSaveJobPreferencesFailure?.let {
        OnSaveJobPreferencesFailure.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnSaveJobPreferencesSuccess : Adapter<SaveJobPreferencesMutation.OnSaveJobPreferencesSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveJobPreferencesMutation.OnSaveJobPreferencesSuccess {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if __typename is missing on this pass, though the
      // parent's check means it was present in the same object.
      return SaveJobPreferencesMutation.OnSaveJobPreferencesSuccess(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveJobPreferencesMutation.OnSaveJobPreferencesSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnSaveJobPreferencesFailure : Adapter<SaveJobPreferencesMutation.OnSaveJobPreferencesFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveJobPreferencesMutation.OnSaveJobPreferencesFailure {
      var _error: SaveJobPreferencesMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error is read in a single pass, so its object needs no buffering. An absent error key
          // fails at the !! below.
          0 -> _error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveJobPreferencesMutation.OnSaveJobPreferencesFailure(
        error = _error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveJobPreferencesMutation.OnSaveJobPreferencesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<SaveJobPreferencesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveJobPreferencesMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message throws NullPointerException, and no default text is supplied.
      return SaveJobPreferencesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveJobPreferencesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
