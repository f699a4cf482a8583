/*
 * Converts VerifiedIdentityFragment to and from JSON, with one adapter for the nested profile and
 * one for the root. Reading is a name-dispatch loop: each recognised key is parsed into a local
 * variable, and the object is built once the loop ends. The root adapter reaches the profile
 * adapter through obj().nullable(). Writing always emits every field in a fixed order, with null
 * values written as JSON null.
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
object VerifiedIdentityFragmentImpl_ResponseAdapter {
  object VerifiedIdentityProfile : Adapter<seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment.VerifiedIdentityProfile> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "verificationUrl", "manageVerificationUrl")

    /**
     * Never calls beginObject itself, so the reader must already be inside the profile object;
     * obj() on the caller's side does that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment.VerifiedIdentityProfile {
      var _name: String? = null
      var _verificationUrl: String? = null
      var _manageVerificationUrl: String? = null

      // Fields may arrive in any order; any index outside 0..2 ends the loop and closes the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _verificationUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _manageVerificationUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field that never appeared stays null. For example, {"name":"A"} gives verificationUrl =
      // null and manageVerificationUrl = null.
      return seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment.VerifiedIdentityProfile(
        name = _name,
        verificationUrl = _verificationUrl,
        manageVerificationUrl = _manageVerificationUrl,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment.VerifiedIdentityProfile) {
      // Keys are written even when their value is null, so the output always has all three names.
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("verificationUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationUrl)

      writer.name("manageVerificationUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.manageVerificationUrl)
    }
  }

  object VerifiedIdentityFragment : Adapter<seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment> {
    val RESPONSE_NAMES: List<String> = listOf("verifiedIdentityProfile")

    /**
     * Like the profile adapter, this expects the reader to be positioned inside the fragment's
     * object already.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment {
      var _verifiedIdentityProfile: seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment.VerifiedIdentityProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the profile adapter, and
          // nullable() lets a JSON null become a null profile.
          0 -> _verifiedIdentityProfile = VerifiedIdentityProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment(
        verifiedIdentityProfile = _verifiedIdentityProfile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment) {
      writer.name("verifiedIdentityProfile")
      // A null profile is written as "verifiedIdentityProfile": null rather than being left out.
      VerifiedIdentityProfile.obj().nullable().toJson(writer, customScalarAdapters, value.verifiedIdentityProfile)
    }
  }
}
