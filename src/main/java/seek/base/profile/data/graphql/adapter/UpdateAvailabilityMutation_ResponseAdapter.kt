/*
 * Parses and writes the response of UpdateAvailabilityMutation. Data reads the nullable
 * updateAvailability object. That object's adapter first finds __typename, and when the type is
 * UpdateAvailabilityFailure it rewinds the same buffered object to read the failure fragment's
 * error, which in turn holds a required message. Writing mirrors this: __typename is written
 * first, and the fragment's fields are appended into the same JSON object only when the fragment
 * is set.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import seek.base.profile.data.graphql.UpdateAvailabilityMutation


object UpdateAvailabilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateAvailabilityMutation.Data> {
    /**
     * These are the field names this level recognises; selectName returns the index into this
     * list, and the when branches below rely on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvailabilityMutation.Data {
      var updateAvailability: UpdateAvailabilityMutation.UpdateAvailability? = null
      // Loops until selectName returns -1 at the end of the object; unknown names are skipped, and
      // a field that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the nested adapter can rewind it and read it
          // twice; nullable() maps a JSON null to a null updateAvailability.
          0 -> updateAvailability = UpdateAvailability.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateAvailabilityMutation.Data(
        updateAvailability = updateAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAvailabilityMutation.Data) {
      writer.name("updateAvailability")
      UpdateAvailability.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateAvailability)
    }
  }

  object UpdateAvailability : Adapter<UpdateAvailabilityMutation.UpdateAvailability> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvailabilityMutation.UpdateAvailability {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no concrete type can be chosen, so parsing stops here with an error
      // message that names the missing field.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdateAvailabilityFailure: UpdateAvailabilityMutation.OnUpdateAvailabilityFailure? = null
      // This is true only when __typename matches UpdateAvailabilityFailure. For example,
      // "UpdateAvailabilityFailure" reads the fragment, while any other typename leaves
      // onUpdateAvailabilityFailure null.
      if (possibleTypes("UpdateAvailabilityFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass consumed the object, so the reader is reset to its start. The fragment
        // adapter then scans it again and skips __typename, which is not among its own names.
        reader.rewind()
        onUpdateAvailabilityFailure = OnUpdateAvailabilityFailure.fromJson(reader, customScalarAdapters)
      }
      return UpdateAvailabilityMutation.UpdateAvailability(
        __typename = __typename!!,
        onUpdateAvailabilityFailure = onUpdateAvailabilityFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAvailabilityMutation.UpdateAvailability) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment has no wrapper key: its error field is written into the same object right
      // after __typename.
      if (value.onUpdateAvailabilityFailure != null) {
        OnUpdateAvailabilityFailure.toJson(writer, customScalarAdapters, value.onUpdateAvailabilityFailure)
      }
    }
  }

  object OnUpdateAvailabilityFailure : Adapter<UpdateAvailabilityMutation.OnUpdateAvailabilityFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvailabilityMutation.OnUpdateAvailabilityFailure {
      var error: UpdateAvailabilityMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error is required, so a failure object without it ends in a NullPointerException from !!.
      return UpdateAvailabilityMutation.OnUpdateAvailabilityFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAvailabilityMutation.OnUpdateAvailabilityFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdateAvailabilityMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAvailabilityMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, so an absent message throws here rather than yielding null.
      return UpdateAvailabilityMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAvailabilityMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
