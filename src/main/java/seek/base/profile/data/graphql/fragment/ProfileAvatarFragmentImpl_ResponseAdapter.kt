/*
 * Converts the avatar selection between JSON and the ProfileAvatarFragment classes in both
 * directions. The outer adapter reads the "profileAvatar" field and passes its object to the
 * nested ProfileAvatar adapter. That call is wrapped so a JSON null gives a null avatar. Each
 * fromJson gathers fields into local nullable variables in whatever order they arrive, then builds
 * the data class when the loop ends. Each toJson writes its fields in a fixed order into an object
 * the caller has already opened.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
/**
 * Inside this object, the short names ProfileAvatar and ProfileAvatarFragment resolve to the
 * adapter objects below, so the data classes must be written with fully qualified names.
 */
object ProfileAvatarFragmentImpl_ResponseAdapter {
  object ProfileAvatar : Adapter<seek.base.profile.data.graphql.fragment.ProfileAvatarFragment.ProfileAvatar> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions; reordering the names without the branches would store fields in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "image128Url", "image256Url", "image512Url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileAvatarFragment.ProfileAvatar {
      var _id: String? = null
      var _image128Url: String? = null
      var _image256Url: String? = null
      var _image512Url: String? = null

      while (true) {
        // Index 0 is id and 1 to 3 are the image URLs, in any arrival order; any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image128Url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _image256Url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _image512Url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the JSON never supplied "id", _id is still null here and the !! throws a
      // NullPointerException; the URL fields simply stay null when they are absent or null.
      return seek.base.profile.data.graphql.fragment.ProfileAvatarFragment.ProfileAvatar(
        id = _id!!,
        image128Url = _image128Url,
        image256Url = _image256Url,
        image512Url = _image512Url,
      )
    }

    /**
     * A null URL is written as an explicit JSON null through the nullable wrapper, so all four
     * keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileAvatarFragment.ProfileAvatar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image128Url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.image128Url)

      writer.name("image256Url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.image256Url)

      writer.name("image512Url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.image512Url)
    }
  }

  object ProfileAvatarFragment : Adapter<seek.base.profile.data.graphql.fragment.ProfileAvatarFragment> {
    val RESPONSE_NAMES: List<String> = listOf("profileAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileAvatarFragment {
      var _profileAvatar: seek.base.profile.data.graphql.fragment.ProfileAvatarFragment.ProfileAvatar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the ProfileAvatar adapter, and
          // nullable() lets "profileAvatar": null pass through as a null avatar instead of
          // failing.
          0 -> _profileAvatar = ProfileAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileAvatarFragment(
        profileAvatar = _profileAvatar,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileAvatarFragment) {
      writer.name("profileAvatar")
      ProfileAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatar)
    }
  }
}
