/*
 * Decodes the response of UpdateRightsToWorkMutation and writes it back out. Data reads
 * updateRightsToWork into a buffered object. UpdateRightsToWork reads __typename, and when it
 * names UpdateRightsToWorkFailure it rewinds and reads the same fields as
 * OnUpdateRightsToWorkFailure, which reads error through Error. For any other typename the failure
 * part is null. The write path follows the same chain and puts the failure fields beside
 * __typename in one object.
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

import seek.base.profile.data.graphql.UpdateRightsToWorkMutation


object UpdateRightsToWorkMutation_ResponseAdapter {
  object Data : Adapter<UpdateRightsToWorkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateRightsToWork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRightsToWorkMutation.Data {
      var updateRightsToWork: UpdateRightsToWorkMutation.UpdateRightsToWork? = null
      while (true) {
        // The loop keeps only the listed name at index 0 and ends when selectName returns -1.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind in UpdateRightsToWork has something
          // to go back to. nullable() allows a JSON null.
          0 -> updateRightsToWork = UpdateRightsToWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null field leaves updateRightsToWork null, and Data is still returned.
      return UpdateRightsToWorkMutation.Data(
        updateRightsToWork = updateRightsToWork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRightsToWorkMutation.Data) {
      writer.name("updateRightsToWork")
      // nullable() writes JSON null when there is no result, and otherwise obj() writes a nested
      // object.
      UpdateRightsToWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateRightsToWork)
    }
  }

  object UpdateRightsToWork : Adapter<UpdateRightsToWorkMutation.UpdateRightsToWork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, because whether the failure fragment applies depends on it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRightsToWorkMutation.UpdateRightsToWork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with the message shown.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdateRightsToWorkFailure: UpdateRightsToWorkMutation.OnUpdateRightsToWorkFailure? = null
      // True only when __typename equals UpdateRightsToWorkFailure. For example, that name leads
      // to the fragment read below, and any other name leaves onUpdateRightsToWorkFailure null.
      if (possibleTypes("UpdateRightsToWorkFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so the reader goes back to its start
        // before the fragment reads error.
        reader.rewind()
        onUpdateRightsToWorkFailure = OnUpdateRightsToWorkFailure.fromJson(reader, customScalarAdapters)
      }
      // __typename is already known to be non-null here, so !! cannot fail.
      return UpdateRightsToWorkMutation.UpdateRightsToWork(
        __typename = __typename!!,
        onUpdateRightsToWorkFailure = onUpdateRightsToWorkFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRightsToWorkMutation.UpdateRightsToWork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The failure fields are written into the same object as __typename, with no nesting,
      // matching how they were read.
      if (value.onUpdateRightsToWorkFailure != null) {
        OnUpdateRightsToWorkFailure.toJson(writer, customScalarAdapters, value.onUpdateRightsToWorkFailure)
      }
    }
  }

  object OnUpdateRightsToWorkFailure : Adapter<UpdateRightsToWorkMutation.OnUpdateRightsToWorkFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRightsToWorkMutation.OnUpdateRightsToWorkFailure {
      var error: UpdateRightsToWorkMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // error has no nullable() wrapper, so a JSON null for it is not accepted.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A failure object lacking error throws NullPointerException here and ends the parse.
      return UpdateRightsToWorkMutation.OnUpdateRightsToWorkFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRightsToWorkMutation.OnUpdateRightsToWorkFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdateRightsToWorkMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRightsToWorkMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message throws NullPointerException. For example, {"message":"x"} gives
      // Error(message = "x").
      return UpdateRightsToWorkMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRightsToWorkMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
