/*
 * Parses and writes the response of UpdatePreferredClassificationMutation. Data reads a nullable
 * updatePreferredClassification, whose adapter reads __typename first. Only when that is
 * UpdatePreferredClassificationFailure does it rewind the buffered object to read the failure
 * fragment, which carries a required error with a required message. On write, __typename comes
 * first, and the fragment's error field is appended into the same JSON object when the fragment is
 * present.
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

import seek.base.profile.data.graphql.UpdatePreferredClassificationMutation


object UpdatePreferredClassificationMutation_ResponseAdapter {
  object Data : Adapter<UpdatePreferredClassificationMutation.Data> {
    /**
     * selectName returns this list's index for a matching key, and that index picks the branch in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("updatePreferredClassification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredClassificationMutation.Data {
      var updatePreferredClassification: UpdatePreferredClassificationMutation.UpdatePreferredClassification? = null
      // The loop runs until selectName returns -1 at the end of the object; if the key never
      // appears, updatePreferredClassification stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the object into a buffer so the nested adapter can rewind it;
          // nullable() lets a JSON null through as null.
          0 -> updatePreferredClassification = UpdatePreferredClassification.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePreferredClassificationMutation.Data(
        updatePreferredClassification = updatePreferredClassification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredClassificationMutation.Data) {
      writer.name("updatePreferredClassification")
      UpdatePreferredClassification.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePreferredClassification)
    }
  }

  object UpdatePreferredClassification : Adapter<UpdatePreferredClassificationMutation.UpdatePreferredClassification> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredClassificationMutation.UpdatePreferredClassification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the concrete type is unknown, so parsing stops with an
      // IllegalStateException naming the missing field.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdatePreferredClassificationFailure: UpdatePreferredClassificationMutation.OnUpdatePreferredClassificationFailure? = null
      // Checks __typename against the single possible type. For example,
      // "UpdatePreferredClassificationFailure" passes, while any other name skips the fragment and
      // leaves it null.
      if (possibleTypes("UpdatePreferredClassificationFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed the object, so it is rewound and scanned again from the
        // start; the fragment adapter's names omit __typename, so that key is skipped on the
        // second pass.
        reader.rewind()
        onUpdatePreferredClassificationFailure = OnUpdatePreferredClassificationFailure.fromJson(reader, customScalarAdapters)
      }
      return UpdatePreferredClassificationMutation.UpdatePreferredClassification(
        __typename = __typename!!,
        onUpdatePreferredClassificationFailure = onUpdatePreferredClassificationFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredClassificationMutation.UpdatePreferredClassification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is not wrapped in its own key: its error field lands in the same object as
      // __typename, which matches how fromJson reads both from one object.
      if (value.onUpdatePreferredClassificationFailure != null) {
        OnUpdatePreferredClassificationFailure.toJson(writer, customScalarAdapters, value.onUpdatePreferredClassificationFailure)
      }
    }
  }

  object OnUpdatePreferredClassificationFailure : Adapter<UpdatePreferredClassificationMutation.OnUpdatePreferredClassificationFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredClassificationMutation.OnUpdatePreferredClassificationFailure {
      var error: UpdatePreferredClassificationMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error is a nested object read through obj(), which opens and closes it around
          // Error.fromJson.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A failure object without error throws a NullPointerException from !!.
      return UpdatePreferredClassificationMutation.OnUpdatePreferredClassificationFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredClassificationMutation.OnUpdatePreferredClassificationFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdatePreferredClassificationMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredClassificationMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required; if it is absent, !! throws and the whole response fails to parse.
      return UpdatePreferredClassificationMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePreferredClassificationMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
