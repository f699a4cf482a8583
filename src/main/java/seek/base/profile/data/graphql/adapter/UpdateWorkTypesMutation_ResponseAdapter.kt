/*
 * Decodes the work-types update mutation result into UpdateWorkTypesMutation models and encodes it
 * back. Data reads the nullable updateWorkTypes object, and UpdateWorkTypes first reads only
 * __typename. When that type is UpdateWorkTypesFailure, UpdateWorkTypes rewinds the reader and
 * reads the same object again through OnUpdateWorkTypesFailure, which reads a required error
 * object holding a required message string. The rewind depends on Data wrapping UpdateWorkTypes in
 * obj(true), the buffered form, so the object can be read twice.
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

import seek.base.profile.data.graphql.UpdateWorkTypesMutation


object UpdateWorkTypesMutation_ResponseAdapter {
  object Data : Adapter<UpdateWorkTypesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateWorkTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWorkTypesMutation.Data {
      var updateWorkTypes: UpdateWorkTypesMutation.UpdateWorkTypes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole updateWorkTypes object before handing it over, and the
          // reader.rewind() call in UpdateWorkTypes.fromJson depends on that buffering.
          0 -> updateWorkTypes = UpdateWorkTypes.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateWorkTypesMutation.Data(
        updateWorkTypes = updateWorkTypes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWorkTypesMutation.Data) {
      writer.name("updateWorkTypes")
      UpdateWorkTypes.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateWorkTypes)
    }
  }

  object UpdateWorkTypes : Adapter<UpdateWorkTypesMutation.UpdateWorkTypes> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWorkTypesMutation.UpdateWorkTypes {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the first pass, and only __typename is matched here; the failure fields are
          // picked up on the second pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without __typename stops decoding here with an IllegalStateException
      // carrying this message.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdateWorkTypesFailure: UpdateWorkTypesMutation.OnUpdateWorkTypesFailure? = null
      // True when __typename names UpdateWorkTypesFailure:
      // {"__typename":"UpdateWorkTypesFailure","error":{"message":"Invalid"}} gives
      // onUpdateWorkTypesFailure = OnUpdateWorkTypesFailure(Error("Invalid")); for any other type
      // name the field stays null.
      if (possibleTypes("UpdateWorkTypesFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object so OnUpdateWorkTypesFailure can read its
        // own fields from the beginning.
        reader.rewind()
        onUpdateWorkTypesFailure = OnUpdateWorkTypesFailure.fromJson(reader, customScalarAdapters)
      }
      return UpdateWorkTypesMutation.UpdateWorkTypes(
        __typename = __typename!!,
        onUpdateWorkTypesFailure = onUpdateWorkTypesFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWorkTypesMutation.UpdateWorkTypes) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The failure fields are written into the same JSON object right after __typename, not under
      // a separate name, mirroring how fromJson reads them from that same object.
      if (value.onUpdateWorkTypesFailure != null) {
        OnUpdateWorkTypesFailure.toJson(writer, customScalarAdapters, value.onUpdateWorkTypesFailure)
      }
    }
  }

  object OnUpdateWorkTypesFailure : Adapter<UpdateWorkTypesMutation.OnUpdateWorkTypesFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWorkTypesMutation.OnUpdateWorkTypesFailure {
      var error: UpdateWorkTypesMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error is required on the failure type, so its absence makes !! throw.
      return UpdateWorkTypesMutation.OnUpdateWorkTypesFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWorkTypesMutation.OnUpdateWorkTypesFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdateWorkTypesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWorkTypesMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateWorkTypesMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWorkTypesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
