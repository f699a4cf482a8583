/*
 * Converts the JSON response of the delete-job-preferences mutation to and from the
 * DeleteJobPreferencesMutation model classes. Data reads the top-level field and hands its object
 * to DeleteJobPreferences. That adapter reads __typename first, then uses the name to re-read the
 * same object with OnDeleteJobPreferencesSuccess or OnDeleteJobPreferencesFailure, and the failure
 * branch passes its error object to Error. Writing walks the same chain in the same order. The
 * adapters keep no state between calls, and each call depends only on the reader or writer and the
 * CustomScalarAdapters passed in.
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
import seek.base.home.data.graphql.DeleteJobPreferencesMutation

object DeleteJobPreferencesMutation_ResponseAdapter {

  object Data : Adapter<DeleteJobPreferencesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteJobPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation.Data {
      var _deleteJobPreferences: DeleteJobPreferencesMutation.DeleteJobPreferences? = null
      // Each pass stores the field when selectName matches index 0, and any other result ends the
      // loop. A missing key therefore leaves the value null, the same as an explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before DeleteJobPreferences reads it, which
          // lets that adapter call rewind() and read the object again for its type-specific
          // fields. nullable() passes a JSON null through as null without calling the inner
          // adapter.
          0 -> _deleteJobPreferences = DeleteJobPreferences.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteJobPreferencesMutation.Data(
        deleteJobPreferences = _deleteJobPreferences
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteJobPreferencesMutation.Data) {
      writer.name("deleteJobPreferences")
      // The name is always written, so a null value comes out as an explicit null rather than an
      // omitted key.
      DeleteJobPreferences.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteJobPreferences)
    }
  }

  object DeleteJobPreferences : Adapter<DeleteJobPreferencesMutation.DeleteJobPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation.DeleteJobPreferences {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Type selection below needs the concrete type name, so an object without __typename fails
      // here with IllegalStateException instead of producing a value with neither branch set.
      check(__typename != null) {
        "__typename was not found"
      }

      // Matches when __typename equals the listed name. For example, "DeleteJobPreferencesFailure"
      // leaves this null and selects only the failure branch below, so at most one branch is
      // filled for these two distinct names.
      val onDeleteJobPreferencesSuccess = if (possibleTypes("DeleteJobPreferencesSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object, so the reader goes back to its start
        // before the branch adapter scans it for its own fields.
        reader.rewind()
        OnDeleteJobPreferencesSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onDeleteJobPreferencesFailure = if (possibleTypes("DeleteJobPreferencesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnDeleteJobPreferencesFailure.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return DeleteJobPreferencesMutation.DeleteJobPreferences(
        __typename = __typename,
        onDeleteJobPreferencesSuccess = onDeleteJobPreferencesSuccess,
        onDeleteJobPreferencesFailure = onDeleteJobPreferencesFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteJobPreferencesMutation.DeleteJobPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Branch fields go into the same JSON object as __typename, which flattens the fragment back
      // into the shape that fromJson reads.
      value.onDeleteJobPreferencesSuccess?.let {
        OnDeleteJobPreferencesSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onDeleteJobPreferencesFailure?.let {
        OnDeleteJobPreferencesFailure.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object OnDeleteJobPreferencesSuccess : Adapter<DeleteJobPreferencesMutation.OnDeleteJobPreferencesSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation.OnDeleteJobPreferencesSuccess {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success object without __typename throws NullPointerException here. After the check in
      // DeleteJobPreferences, the key is present whenever this branch runs on the same rewound
      // object.
      return DeleteJobPreferencesMutation.OnDeleteJobPreferencesSuccess(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteJobPreferencesMutation.OnDeleteJobPreferencesSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnDeleteJobPreferencesFailure : Adapter<DeleteJobPreferencesMutation.OnDeleteJobPreferencesFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation.OnDeleteJobPreferencesFailure {
      var _error: DeleteJobPreferencesMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Error.obj() is not buffered because Error reads its fields in one pass. A missing
          // error key makes the !! below throw NullPointerException.
          0 -> _error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteJobPreferencesMutation.OnDeleteJobPreferencesFailure(
        error = _error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteJobPreferencesMutation.OnDeleteJobPreferencesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<DeleteJobPreferencesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJobPreferencesMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, so an error object without it throws NullPointerException rather than
      // yielding an empty message.
      return DeleteJobPreferencesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteJobPreferencesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
