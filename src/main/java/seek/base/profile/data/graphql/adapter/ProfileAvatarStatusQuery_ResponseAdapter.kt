/*
 * Converts the JSON response of ProfileAvatarStatusQuery to and from its Kotlin model classes,
 * with one Adapter object per nested selection. Reading starts at Data and descends through viewer
 * into profileAvatarStatus. That status object is polymorphic, so its adapter reads __typename
 * first, then rewinds and lets whichever fragment adapter matches the type fill in its fields; the
 * failure fragment repeats the same scheme for its nested error. Each fromJson loops on selectName
 * against its own RESPONSE_NAMES, so every when index must match that name's position in the list,
 * while the obj() wrappers supply the object boundaries around each nested adapter.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import kotlin.collections.listOf
import seek.base.profile.data.graphql.ProfileAvatarStatusQuery

object ProfileAvatarStatusQuery_ResponseAdapter {
  /**
   * Root adapter with one nullable field: a response without a viewer key, or with viewer set to
   * null, yields Data(viewer = null).
   */
  object Data: Adapter<ProfileAvatarStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.Data {
      var _viewer: ProfileAvatarStatusQuery.Viewer? = null
      loop@ while (true) {
        // selectName returns the position of the next key within RESPONSE_NAMES; index 0 is
        // viewer, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Viewer.fromJson, and nullable() turns
          // a JSON null into a Kotlin null instead of calling Viewer at all.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAvatarStatusQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the field name and its value; opening and closing the surrounding object is left
     * to whatever wraps this adapter, as obj() does for the nested adapters here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * Order matters: selectName reports positions in this list, and the when branches in fromJson
     * rely on them.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  /**
   * Reads the viewer object that holds the polymorphic avatar status.
   */
  object Viewer: Adapter<ProfileAvatarStatusQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.Viewer {
      var _profileAvatarStatus: ProfileAvatarStatusQuery.ProfileAvatarStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole status object, so the reader.rewind calls inside
          // ProfileAvatarStatus.fromJson can read it more than once.
          0 -> _profileAvatarStatus = ProfileAvatarStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAvatarStatusQuery.Viewer(
        profileAvatarStatus = _profileAvatarStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.Viewer
    ) {
      writer.name("profileAvatarStatus")
      ProfileAvatarStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileAvatarStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("profileAvatarStatus")
  }

  /**
   * Adapter for a polymorphic object. The result always carries __typename, and at most one of the
   * three fragment fields is set, because each check below matches a single distinct type name; an
   * unrecognised type leaves all three null.
   */
  object ProfileAvatarStatus: Adapter<ProfileAvatarStatusQuery.ProfileAvatarStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.ProfileAvatarStatus {
      var __typename: String? = null
      var _onProfileAvatarStatusPending: ProfileAvatarStatusQuery.OnProfileAvatarStatusPending? =
          null
      var _onProfileAvatarStatusSuccess: ProfileAvatarStatusQuery.OnProfileAvatarStatusSuccess? = null
      var _onProfileAvatarStatusFailure: ProfileAvatarStatusQuery.OnProfileAvatarStatusFailure? = null
      // This first pass only looks for __typename; the fragment adapters read the remaining keys
      // after rewinding.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename the concrete type cannot be chosen, so parsing fails here with
      // IllegalStateException rather than returning an empty status.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("ProfileAvatarStatusPending").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Going back to the start of the buffered object lets OnProfileAvatarStatusPending find
        // avatarId even when that key came before __typename in the JSON.
        reader.rewind()
        _onProfileAvatarStatusPending =
            OnProfileAvatarStatusPending.fromJson(reader, customScalarAdapters)
      }
      // evaluate is true only when __typename equals the single listed name. For example, with
      // __typename "ProfileAvatarStatusSuccess" the Pending block is skipped, the reader rewinds
      // here, and only onProfileAvatarStatusSuccess is filled.
      if (possibleTypes("ProfileAvatarStatusSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileAvatarStatusSuccess =
            OnProfileAvatarStatusSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProfileAvatarStatusFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileAvatarStatusFailure =
            OnProfileAvatarStatusFailure.fromJson(reader, customScalarAdapters)
      }
      return ProfileAvatarStatusQuery.ProfileAvatarStatus(
        __typename = __typename,
        onProfileAvatarStatusPending = _onProfileAvatarStatusPending,
        onProfileAvatarStatusSuccess = _onProfileAvatarStatusSuccess,
        onProfileAvatarStatusFailure = _onProfileAvatarStatusFailure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.ProfileAvatarStatus
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters write their fields into this same object after __typename, so a
      // pending status comes out flat, e.g. {"__typename": "ProfileAvatarStatusPending",
      // "avatarId": ...}, with no nested fragment object.
      if (value.onProfileAvatarStatusPending != null) {
        OnProfileAvatarStatusPending.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusPending)
      }
      if (value.onProfileAvatarStatusSuccess != null) {
        OnProfileAvatarStatusSuccess.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusSuccess)
      }
      if (value.onProfileAvatarStatusFailure != null) {
        OnProfileAvatarStatusFailure.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusFailure)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Fields of the pending fragment, read after a rewind from the same object that supplied
   * __typename.
   */
  object OnProfileAvatarStatusPending: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusPending> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusPending {
      var _avatarId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatarId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // avatarId is required: if the key never appeared, !! throws NullPointerException and the
      // whole parse fails.
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusPending(
        avatarId = _avatarId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusPending
    ) {
      writer.name("avatarId")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarId)
    }

    val RESPONSE_NAMES: List<String> = listOf("avatarId")
  }

  /**
   * The success fragment carries a second, nested viewer. Its adapter is Viewer1 rather than
   * Viewer because it selects profileAvatar instead of profileAvatarStatus.
   */
  object OnProfileAvatarStatusSuccess: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusSuccess {
      var _viewer: ProfileAvatarStatusQuery.Viewer1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This obj() is unbuffered, since Viewer1 reads its keys in one pass and never rewinds.
          0 -> _viewer = Viewer1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusSuccess(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusSuccess
    ) {
      writer.name("viewer")
      Viewer1.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  object Viewer1: Adapter<ProfileAvatarStatusQuery.Viewer1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.Viewer1 {
      var _profileAvatar: ProfileAvatarStatusQuery.ProfileAvatar? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profileAvatar = ProfileAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAvatarStatusQuery.Viewer1(
        profileAvatar = _profileAvatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.Viewer1
    ) {
      writer.name("profileAvatar")
      ProfileAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatar)
    }

    val RESPONSE_NAMES: List<String> = listOf("profileAvatar")
  }

  /**
   * Avatar details: id is required, while image128Url may be null or absent.
   */
  object ProfileAvatar: Adapter<ProfileAvatarStatusQuery.ProfileAvatar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.ProfileAvatar {
      var _id: String? = null
      var _image128Url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for image128Url, whereas the StringAdapter
          // used for id expects a string.
          1 -> _image128Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws NullPointerException at !!, while a missing image128Url simply stays
      // null.
      return ProfileAvatarStatusQuery.ProfileAvatar(
        id = _id!!,
        image128Url = _image128Url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.ProfileAvatar
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image128Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image128Url)
    }

    /**
     * Index 0 is id and index 1 is image128Url, matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "image128Url")
  }

  /**
   * Failure fragment; its error field is required and is itself polymorphic.
   */
  object OnProfileAvatarStatusFailure: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusFailure {
      var _error: ProfileAvatarStatusQuery.Error? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered like the status object so Error.fromJson can rewind. Unlike the other nested
          // fields, it has no nullable() wrapper.
          0 -> _error = Error.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A failure without an error key throws NullPointerException at !!.
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusFailure(
        error = _error!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusFailure
    ) {
      writer.name("error")
      Error.obj(true).toJson(writer, customScalarAdapters, value.error)
    }

    val RESPONSE_NAMES: List<String> = listOf("error")
  }

  /**
   * Uses the same type-dispatch scheme as ProfileAvatarStatus, over three error kinds; an
   * unrecognised __typename returns an Error with only __typename set.
   */
  object Error: Adapter<ProfileAvatarStatusQuery.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.Error {
      var __typename: String? = null
      var _onProfileAvatarStatusGenericError:
          ProfileAvatarStatusQuery.OnProfileAvatarStatusGenericError? = null
      var _onProfileAvatarStatusHasVirusError:
          ProfileAvatarStatusQuery.OnProfileAvatarStatusHasVirusError? = null
      var _onProfileAvatarStatusModerationFailedError:
          ProfileAvatarStatusQuery.OnProfileAvatarStatusModerationFailedError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rule as for the status: no __typename means an IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("ProfileAvatarStatusGenericError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding lets the fragment adapter read title and message from the start of the
        // buffered error object, regardless of where __typename appeared.
        reader.rewind()
        _onProfileAvatarStatusGenericError =
            OnProfileAvatarStatusGenericError.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProfileAvatarStatusHasVirusError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileAvatarStatusHasVirusError =
            OnProfileAvatarStatusHasVirusError.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProfileAvatarStatusModerationFailedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileAvatarStatusModerationFailedError =
            OnProfileAvatarStatusModerationFailedError.fromJson(reader, customScalarAdapters)
      }
      return ProfileAvatarStatusQuery.Error(
        __typename = __typename,
        onProfileAvatarStatusGenericError = _onProfileAvatarStatusGenericError,
        onProfileAvatarStatusHasVirusError = _onProfileAvatarStatusHasVirusError,
        onProfileAvatarStatusModerationFailedError = _onProfileAvatarStatusModerationFailedError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null fragment writes its title and message next to __typename; if all three are
      // null, just __typename is written.
      if (value.onProfileAvatarStatusGenericError != null) {
        OnProfileAvatarStatusGenericError.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusGenericError)
      }
      if (value.onProfileAvatarStatusHasVirusError != null) {
        OnProfileAvatarStatusHasVirusError.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusHasVirusError)
      }
      if (value.onProfileAvatarStatusModerationFailedError != null) {
        OnProfileAvatarStatusModerationFailedError.toJson(writer, customScalarAdapters, value.onProfileAvatarStatusModerationFailedError)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * The three error fragments share one shape, a required title and message each read with
   * StringAdapter, and differ only in the model class they build.
   */
  object OnProfileAvatarStatusGenericError: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusGenericError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusGenericError {
      var _title: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either key is missing, !! throws NullPointerException, so a partial error never becomes
      // a model.
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusGenericError(
        title = _title!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusGenericError
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "message")
  }

  /**
   * Maps the same two required fields onto the virus error model.
   */
  object OnProfileAvatarStatusHasVirusError: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusHasVirusError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusHasVirusError {
      var _title: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same failure behaviour as the generic error: a missing title or message throws at !!.
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusHasVirusError(
        title = _title!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusHasVirusError
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "message")
  }

  /**
   * Maps the same two required fields onto the moderation failure model.
   */
  object OnProfileAvatarStatusModerationFailedError: Adapter<ProfileAvatarStatusQuery.OnProfileAvatarStatusModerationFailedError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileAvatarStatusQuery.OnProfileAvatarStatusModerationFailedError {
      var _title: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProfileAvatarStatusQuery.OnProfileAvatarStatusModerationFailedError(
        title = _title!!,
        message = _message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileAvatarStatusQuery.OnProfileAvatarStatusModerationFailedError
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Position 0 is title and position 1 is message; reordering this list without changing the
     * when branches would swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "message")
  }
}
