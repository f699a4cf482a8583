/*
 * Decodes the response of UpdateSalaryPreferencesMutation and writes it back out. Data reads
 * updateSalaryPreferences and buffers it. UpdateSalaryPreferences reads __typename, and only when
 * that is UpdateSalaryPreferencesFailure does it rewind and read the object again as
 * OnUpdateSalaryPreferencesFailure, which reads error through Error. Other typenames leave the
 * failure part null. Writing repeats the chain and places the failure fields in the same object as
 * __typename.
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

import seek.base.profile.data.graphql.UpdateSalaryPreferencesMutation


object UpdateSalaryPreferencesMutation_ResponseAdapter {
  object Data : Adapter<UpdateSalaryPreferencesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSalaryPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSalaryPreferencesMutation.Data {
      var updateSalaryPreferences: UpdateSalaryPreferencesMutation.UpdateSalaryPreferences? = null
      while (true) {
        // selectName returns 0 for updateSalaryPreferences and -1 once no listed field remains,
        // ending the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the later rewind works. nullable() lets a
          // JSON null through as a null field.
          0 -> updateSalaryPreferences = UpdateSalaryPreferences.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data is built even when the field is absent, in which case updateSalaryPreferences is
      // null.
      return UpdateSalaryPreferencesMutation.Data(
        updateSalaryPreferences = updateSalaryPreferences
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSalaryPreferencesMutation.Data) {
      writer.name("updateSalaryPreferences")
      // nullable() writes JSON null for an absent result, and otherwise obj() writes a nested
      // object.
      UpdateSalaryPreferences.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateSalaryPreferences)
    }
  }

  object UpdateSalaryPreferences : Adapter<UpdateSalaryPreferencesMutation.UpdateSalaryPreferences> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename before anything else, because the failure fragment is chosen from it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSalaryPreferencesMutation.UpdateSalaryPreferences {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Decoding cannot continue without __typename, so its absence throws IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdateSalaryPreferencesFailure: UpdateSalaryPreferencesMutation.OnUpdateSalaryPreferencesFailure? = null
      // True only for __typename UpdateSalaryPreferencesFailure. For example, that value triggers
      // the fragment read, and any other value skips it.
      if (possibleTypes("UpdateSalaryPreferencesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass ran to the object's end, so the reader is reset to the start before the
        // fragment reads error from the same fields.
        reader.rewind()
        onUpdateSalaryPreferencesFailure = OnUpdateSalaryPreferencesFailure.fromJson(reader, customScalarAdapters)
      }
      // __typename was checked non-null above, so !! cannot throw here.
      return UpdateSalaryPreferencesMutation.UpdateSalaryPreferences(
        __typename = __typename!!,
        onUpdateSalaryPreferencesFailure = onUpdateSalaryPreferencesFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSalaryPreferencesMutation.UpdateSalaryPreferences) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the current object next to __typename rather than
      // as a nested object.
      if (value.onUpdateSalaryPreferencesFailure != null) {
        OnUpdateSalaryPreferencesFailure.toJson(writer, customScalarAdapters, value.onUpdateSalaryPreferencesFailure)
      }
    }
  }

  object OnUpdateSalaryPreferencesFailure : Adapter<UpdateSalaryPreferencesMutation.OnUpdateSalaryPreferencesFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSalaryPreferencesMutation.OnUpdateSalaryPreferencesFailure {
      var error: UpdateSalaryPreferencesMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error has no nullable() wrapper, so a JSON null for it is not accepted.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If error is absent, !! throws NullPointerException and the whole parse fails.
      return UpdateSalaryPreferencesMutation.OnUpdateSalaryPreferencesFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSalaryPreferencesMutation.OnUpdateSalaryPreferencesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdateSalaryPreferencesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSalaryPreferencesMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, and its absence throws NullPointerException. For example,
      // {"message":"x"} gives Error(message = "x").
      return UpdateSalaryPreferencesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSalaryPreferencesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
