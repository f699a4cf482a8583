/*
 * Turns the JSON response of the approachability mutation into UpdateApproachabilityMutation
 * objects and back, with one adapter object for each level of the selection. Data holds the
 * nullable updateApproachability field. That object is read in buffered form so that
 * UpdateApproachability can first find __typename and then rewind to reread the same fields
 * through the success or failure fragment adapter. The success branch nests Viewer and
 * Approachability, and the failure branch nests Error. When writing, the fragment adapters add
 * their fields to the object already opened for UpdateApproachability.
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

import seek.base.profile.data.graphql.UpdateApproachabilityMutation


object UpdateApproachabilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateApproachabilityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateApproachability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.Data {
      var updateApproachability: UpdateApproachabilityMutation.UpdateApproachability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory before UpdateApproachability reads it,
          // which is what allows the rewind calls in its fromJson; nullable() maps a JSON null to
          // a null field instead of failing.
          0 -> updateApproachability = UpdateApproachability.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateApproachabilityMutation.Data(
        updateApproachability = updateApproachability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.Data) {
      writer.name("updateApproachability")
      // Writing uses the same buffered, nullable wrapper, so a null value becomes JSON null and a
      // present value becomes one object.
      UpdateApproachability.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateApproachability)
    }
  }

  object UpdateApproachability : Adapter<UpdateApproachabilityMutation.UpdateApproachability> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.UpdateApproachability {
      var __typename: String? = null
      // This first pass collects only __typename; the fragment adapters read the remaining fields
      // later, after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the object cannot be routed to a fragment, so this throws
      // IllegalStateException with the given message.
      checkNotNull(__typename) { "__typename was not found" }
      var onUpdateApproachabilitySuccess: UpdateApproachabilityMutation.OnUpdateApproachabilitySuccess? = null
      // evaluate is true only when __typename matches the listed type. For example, __typename
      // "UpdateApproachabilityFailure" skips this branch and matches the next one, while any other
      // name leaves both fragments null.
      if (possibleTypes("UpdateApproachabilitySuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already moved past the object's fields, so the reader goes back to
        // the start of the buffered object for OnUpdateApproachabilitySuccess to read from the
        // beginning.
        reader.rewind()
        onUpdateApproachabilitySuccess = OnUpdateApproachabilitySuccess.fromJson(reader, customScalarAdapters)
      }
      var onUpdateApproachabilityFailure: UpdateApproachabilityMutation.OnUpdateApproachabilityFailure? = null
      // This check is independent of the success branch; because the two checks name different
      // single types, at most one fragment is filled for a given __typename.
      if (possibleTypes("UpdateApproachabilityFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUpdateApproachabilityFailure = OnUpdateApproachabilityFailure.fromJson(reader, customScalarAdapters)
      }
      // __typename is known to be non-null after checkNotNull, so this !! cannot throw.
      return UpdateApproachabilityMutation.UpdateApproachability(
        __typename = __typename!!,
        onUpdateApproachabilitySuccess = onUpdateApproachabilitySuccess,
        onUpdateApproachabilityFailure = onUpdateApproachabilityFailure
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.UpdateApproachability) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written with no name and no nested object of their own, so they merge
      // into the same JSON object as __typename, mirroring how fromJson read them from that one
      // object.
      if (value.onUpdateApproachabilitySuccess != null) {
        OnUpdateApproachabilitySuccess.toJson(writer, customScalarAdapters, value.onUpdateApproachabilitySuccess)
      }
      if (value.onUpdateApproachabilityFailure != null) {
        OnUpdateApproachabilityFailure.toJson(writer, customScalarAdapters, value.onUpdateApproachabilityFailure)
      }
    }
  }

  object OnUpdateApproachabilitySuccess : Adapter<UpdateApproachabilityMutation.OnUpdateApproachabilitySuccess> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.OnUpdateApproachabilitySuccess {
      var viewer: UpdateApproachabilityMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is nullable, so a success result whose viewer is null or absent still parses.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateApproachabilityMutation.OnUpdateApproachabilitySuccess(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.OnUpdateApproachabilitySuccess) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<UpdateApproachabilityMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("approachability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.Viewer {
      var approachability: UpdateApproachabilityMutation.Approachability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> approachability = Approachability.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // approachability is required, so a viewer object without it throws NullPointerException
      // here; the approachable flag inside it may still be null.
      return UpdateApproachabilityMutation.Viewer(
        approachability = approachability!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.Viewer) {
      writer.name("approachability")
      Approachability.obj().toJson(writer, customScalarAdapters, value.approachability)
    }
  }

  object Approachability : Adapter<UpdateApproachabilityMutation.Approachability> {
    val RESPONSE_NAMES: List<String> = listOf("approachable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.Approachability {
      var approachable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // approachable may be null or absent, and in either case an Approachability is still
          // built with approachable set to null.
          0 -> approachable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateApproachabilityMutation.Approachability(
        approachable = approachable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.Approachability) {
      writer.name("approachable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approachable)
    }
  }

  object OnUpdateApproachabilityFailure : Adapter<UpdateApproachabilityMutation.OnUpdateApproachabilityFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.OnUpdateApproachabilityFailure {
      var error: UpdateApproachabilityMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error must be present in a failure object; if it is missing, the !! throws
      // NullPointerException.
      return UpdateApproachabilityMutation.OnUpdateApproachabilityFailure(
        error = error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.OnUpdateApproachabilityFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<UpdateApproachabilityMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateApproachabilityMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, so an error object without it throws NullPointerException at the !!.
      return UpdateApproachabilityMutation.Error(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateApproachabilityMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
