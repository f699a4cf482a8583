/*
 * Converts the profile-avatar query response into GetProfileAvatarQuery.Data and back, going down
 * from viewer to profileAvatar to the avatar's fields. Data and Viewer each carry one nullable
 * nested object and delegate it through obj(), so a null at either level stops the descent.
 * ProfileAvatar reads a required id plus three optional image URLs, and it builds the avatar once
 * the reading loop ends. toJson writes the same four keys back in a fixed order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.GetProfileAvatarQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetProfileAvatarQuery_ResponseAdapter {
  object Data : Adapter<GetProfileAvatarQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAvatarQuery.Data {
      var viewer: GetProfileAvatarQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAvatarQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileAvatarQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetProfileAvatarQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profileAvatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAvatarQuery.Viewer {
      var profileAvatar: GetProfileAvatarQuery.ProfileAvatar? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileAvatar =
              ProfileAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileAvatarQuery.Viewer(
        profileAvatar = profileAvatar
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileAvatarQuery.Viewer,
    ) {
      writer.name("profileAvatar")
      ProfileAvatar.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileAvatar)
    }
  }

  object ProfileAvatar : Adapter<GetProfileAvatarQuery.ProfileAvatar> {
    /**
     * Positions in this list are the indices that selectName returns, so the when branches below
     * must stay aligned with them. For example, "image256Url" maps to 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "image128Url", "image256Url",
        "image512Url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileAvatarQuery.ProfileAvatar {
      var id: String? = null
      var image128Url: String? = null
      var image256Url: String? = null
      var image512Url: String? = null
      // Keys may arrive in any order, and each matched key fills its variable. A repeated key
      // overwrites the earlier value. The loop stops when selectName returns anything outside 0 to
      // 3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so any of the three image URLs may be null.
          // Unlike id, they are never checked.
          1 -> image128Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image256Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image512Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"a","image512Url":"u"} gives id "a", image512Url "u" and the other two
      // URLs null, since absent keys keep their initial null. With no id at all, id!! throws
      // NullPointerException.
      return GetProfileAvatarQuery.ProfileAvatar(
        id = id!!,
        image128Url = image128Url,
        image256Url = image256Url,
        image512Url = image512Url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileAvatarQuery.ProfileAvatar,
    ) {
      // Every key is written even when its value is null, so serialising emits all four names
      // whatever the parsed response contained.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image128Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image128Url)
      writer.name("image256Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image256Url)
      writer.name("image512Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image512Url)
    }
  }
}
