/*
 * Converts the avatar delete mutation's JSON response, whose shape is chosen by __typename, to and
 * from DeleteProfileAvatarMutation models. Data reads the optional deleteProfileAvatar object
 * through a buffered obj(true) adapter. DeleteProfileAvatar first scans for __typename, then for
 * each fragment type that matches it rewinds the reader and lets OnDeleteProfileAvatarSuccess or
 * OnDeleteProfileAvatarFailure read the same object again. The failure branch nests an Error
 * adapter carrying a required message. Writing reverses this: __typename first, then the fields of
 * whichever fragment is set, all inside one JSON object.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.profile.data.graphql.DeleteProfileAvatarMutation

object DeleteProfileAvatarMutation_ResponseAdapter {
  object Data : Adapter<DeleteProfileAvatarMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteProfileAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteProfileAvatarMutation.Data {
      var deleteProfileAvatar: DeleteProfileAvatarMutation.DeleteProfileAvatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests the buffered object adapter, which lets DeleteProfileAvatar rewind
          // the reader. Without buffering, the rewinds in that adapter could not replay the
          // object's fields.
          0 -> deleteProfileAvatar =
              DeleteProfileAvatar.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteProfileAvatarMutation.Data(
        deleteProfileAvatar = deleteProfileAvatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteProfileAvatarMutation.Data
    ) {
      writer.name("deleteProfileAvatar")
      DeleteProfileAvatar.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.deleteProfileAvatar)
    }
  }

  object DeleteProfileAvatar :
      Adapter<DeleteProfileAvatarMutation.DeleteProfileAvatar> {
    /**
     * Only __typename is selected on this first pass; the fragment fields are read later, after
     * rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteProfileAvatarMutation.DeleteProfileAvatar {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename is a hard error because the fragment checks below cannot be decided
      // without it. This check runs before any rewind.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the same object from the start
      val onDeleteProfileAvatarSuccess:
          DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess?
      = if(possibleTypes("DeleteProfileAvatarSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // For example, a __typename of "DeleteProfileAvatarSuccess" matches only this check, so
        // onDeleteProfileAvatarSuccess is filled and onDeleteProfileAvatarFailure stays null.
        reader.rewind()
        OnDeleteProfileAvatarSuccess.fromJson(reader,
            customScalarAdapters)
      } else null

      val onDeleteProfileAvatarFailure:
          DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure?
      = if(possibleTypes("DeleteProfileAvatarFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A typename matching neither type leaves both fragment fields null, while __typename is
        // still kept in the result.
        reader.rewind()
        OnDeleteProfileAvatarFailure.fromJson(reader,
            customScalarAdapters)
      } else null


      return DeleteProfileAvatarMutation.DeleteProfileAvatar(
        __typename = __typename, 
        onDeleteProfileAvatarSuccess = onDeleteProfileAvatarSuccess, 
        onDeleteProfileAvatarFailure = onDeleteProfileAvatarFailure)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteProfileAvatarMutation.DeleteProfileAvatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write bare fields, not a nested object, so a set fragment's fields land
      // beside __typename inside the one object opened by the caller's obj wrapper. A null
      // fragment writes nothing.
      if (value.onDeleteProfileAvatarSuccess != null)
        OnDeleteProfileAvatarSuccess.toJson(writer, customScalarAdapters, value.onDeleteProfileAvatarSuccess)

      if (value.onDeleteProfileAvatarFailure != null)
        OnDeleteProfileAvatarFailure.toJson(writer, customScalarAdapters, value.onDeleteProfileAvatarFailure)
    }
  }

  object OnDeleteProfileAvatarSuccess :
      Adapter<DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("avatarId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess {
      var avatarId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // avatarId is read through StringAdapter.nullable(), so a success object with a null or
          // missing id still decodes.
          0 -> avatarId = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess(
        avatarId = avatarId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteProfileAvatarMutation.OnDeleteProfileAvatarSuccess
    ) {
      writer.name("avatarId")
      StringAdapter.nullable().toJson(writer,
          customScalarAdapters, value.avatarId)
    }
  }

  object OnDeleteProfileAvatarFailure :
      Adapter<DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure {
      var error: DeleteProfileAvatarMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error is required on the failure fragment, so a failure object lacking it throws here.
      return DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure(
        error = error!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteProfileAvatarMutation.OnDeleteProfileAvatarFailure
    ) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  object Error : Adapter<DeleteProfileAvatarMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteProfileAvatarMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is the only Error field and must be present, or the !! throws.
      return DeleteProfileAvatarMutation.Error(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteProfileAvatarMutation.Error
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
