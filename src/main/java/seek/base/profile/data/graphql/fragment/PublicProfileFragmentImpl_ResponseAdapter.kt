/*
 * Reads and writes the publicProfile part of a GraphQL response as PublicProfileFragment using
 * Apollo's JSON reader and writer. A null or absent publicProfile is accepted; anything else goes
 * to the PublicProfile adapter, which requires both url and slug.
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
object PublicProfileFragmentImpl_ResponseAdapter {
  object PublicProfile : Adapter<seek.base.profile.data.graphql.fragment.PublicProfileFragment.PublicProfile> {
    /**
     * Order matches the when branches below: 0 is url, 1 is slug.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "slug"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PublicProfileFragment.PublicProfile {
      var url: String? = null
      var slug: String? = null
      // Stops when selectName gives no listed index; a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url or slug throws through !!.
      return seek.base.profile.data.graphql.fragment.PublicProfileFragment.PublicProfile(
        url = url!!,
        slug = slug!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PublicProfileFragment.PublicProfile) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object PublicProfileFragment : Adapter<seek.base.profile.data.graphql.fragment.PublicProfileFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "publicProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PublicProfileFragment {
      var publicProfile: seek.base.profile.data.graphql.fragment.PublicProfileFragment.PublicProfile? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() maps a JSON null to null, and an absent field never enters the loop, so both
        // {"publicProfile": null} and {} give publicProfile = null.
        publicProfile = PublicProfile.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return seek.base.profile.data.graphql.fragment.PublicProfileFragment(
        publicProfile = publicProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PublicProfileFragment) {
      writer.name("publicProfile")
      // Writes a JSON null when publicProfile is null, otherwise an object with url and slug.
      PublicProfile.obj().nullable().toJson(writer, customScalarAdapters, value.publicProfile)
    }
  }
}
