/*
 * Decodes the JSON response of UpdatePreferredLocationsMutation and writes it back out, using four
 * nested adapters. Data reads the top field and passes it to UpdatePreferredLocations. That
 * adapter reads __typename and, when the name is UpdatePreferredLocationsFailure, reads the same
 * object a second time as OnUpdatePreferredLocationsFailure, which then reads error through Error.
 * The second pass works only because Data wraps the object with obj(true), which buffers it and
 * makes it rewindable. Any other typename leaves the failure part null. Writing follows the same
 * path, and the failure fields go into the same JSON object as __typename.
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

import seek.base.profile.data.graphql.UpdatePreferredLocationsMutation


object UpdatePreferredLocationsMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreferredLocationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePreferredLocations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredLocationsMutation.Data {
      var updatePreferredLocations: UpdatePreferredLocationsMutation.UpdatePreferredLocations? = null
      while (true) {
        // selectName returns 0 when it finds updatePreferredLocations and -1 once no listed field
        // remains, which breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that UpdatePreferredLocations can rewind
          // it later. nullable() turns a JSON null into a null field rather than an error.
          0 -> updatePreferredLocations = UpdatePreferredLocations.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, updatePreferredLocations stays null and Data is still built.
      return UpdatePreferredLocationsMutation.Data(
        updatePreferredLocations = updatePreferredLocations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredLocationsMutation.Data) {
      writer.name("updatePreferredLocations")
      // nullable() writes JSON null for an absent result, and obj() wraps the fields in their own
      // nested object.
      UpdatePreferredLocations.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePreferredLocations)
    }
  }

  object UpdatePreferredLocations : Adapter<UpdatePreferredLocationsMutation.UpdatePreferredLocations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes: first only __typename, then, for the failure type, the whole object
     * again through the fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredLocationsMutation.UpdatePreferredLocations {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type check below cannot run, so decoding stops here with
      // IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdatePreferredLocationsFailure: UpdatePreferredLocationsMutation.OnUpdatePreferredLocationsFailure? = null
      // The check is true only when __typename is in the listed types. For example,
      // "UpdatePreferredLocationsFailure" enters this branch, while any other name skips it.
      if (possibleTypes("UpdatePreferredLocationsFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already read the object to its end, so the buffered reader is reset
        // to the start before the fragment reads error from the same fields.
        reader.rewind()
        onUpdatePreferredLocationsFailure = OnUpdatePreferredLocationsFailure.fromJson(reader, customScalarAdapters)
      }
      // This !! cannot throw, because checkNotNull above has already rejected a null __typename.
      return UpdatePreferredLocationsMutation.UpdatePreferredLocations(
        __typename = __typename!!,
        onUpdatePreferredLocationsFailure = onUpdatePreferredLocationsFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredLocationsMutation.UpdatePreferredLocations) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written directly into the current object, beside __typename,
      // which matches the level fromJson read them from.
      if (value.onUpdatePreferredLocationsFailure != null) {
        OnUpdatePreferredLocationsFailure.toJson(writer, customScalarAdapters, value.onUpdatePreferredLocationsFailure)
      }
    }
  }

  object OnUpdatePreferredLocationsFailure : Adapter<UpdatePreferredLocationsMutation.OnUpdatePreferredLocationsFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredLocationsMutation.OnUpdatePreferredLocationsFailure {
      var error: UpdatePreferredLocationsMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error has no nullable() wrapper, so a JSON null here is not accepted.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A failure object without error makes !! throw NullPointerException, which aborts the whole
      // response parse.
      return UpdatePreferredLocationsMutation.OnUpdatePreferredLocationsFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredLocationsMutation.OnUpdatePreferredLocationsFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdatePreferredLocationsMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredLocationsMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, and if it is absent !! throws. For example, {"message":"x"} yields
      // Error(message = "x").
      return UpdatePreferredLocationsMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredLocationsMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
