/*
 * Reads and writes ApproachabilityFragment from JSON using two nested adapters.
 * ApproachabilityFragment reads the required approachability object and hands it to
 * Approachability, which reads the nullable approachable flag. Each fromJson loops over
 * reader.selectName against its RESPONSE_NAMES and builds the model when the loop ends; each
 * toJson writes the names in the same order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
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
object ApproachabilityFragmentImpl_ResponseAdapter {
  object Approachability : Adapter<seek.base.profile.data.graphql.fragment.ApproachabilityFragment.Approachability> {
    val RESPONSE_NAMES: List<String> = listOf("approachable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ApproachabilityFragment.Approachability {
      var _approachable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent field both leave approachable null; true and false pass
          // through as is.
          0 -> _approachable = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ApproachabilityFragment.Approachability(
        approachable = _approachable,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ApproachabilityFragment.Approachability) {
      writer.name("approachable")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.approachable)
    }
  }

  object ApproachabilityFragment : Adapter<seek.base.profile.data.graphql.fragment.ApproachabilityFragment> {
    val RESPONSE_NAMES: List<String> = listOf("approachability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ApproachabilityFragment {
      var _approachability: seek.base.profile.data.graphql.fragment.ApproachabilityFragment.Approachability? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // approachability is read as a required object, without nullable().
          0 -> _approachability = Approachability.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"approachability":{"approachable":true}} this returns
      // ApproachabilityFragment(Approachability(approachable = true)); if approachability never
      // appeared, !! throws a NullPointerException.
      return seek.base.profile.data.graphql.fragment.ApproachabilityFragment(
        approachability = _approachability!!,
      )
    }

    /**
     * Writes name/value pairs only; the fragment's own object braces are written by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ApproachabilityFragment) {
      writer.name("approachability")
      Approachability.obj().toJson(writer, customScalarAdapters, value.approachability)
    }
  }
}
