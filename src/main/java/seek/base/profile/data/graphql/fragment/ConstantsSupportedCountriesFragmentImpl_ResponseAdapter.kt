/*
 * Converts the supported countries fragment between JSON and data classes. The outer adapter reads
 * the supportedCountries array by applying the country adapter to each element through obj() and
 * list(). Each country's loop then fills its two required strings. A missing field throws at its
 * !! check, and toJson writes the fields in a fixed order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object ConstantsSupportedCountriesFragmentImpl_ResponseAdapter {
  object SupportedCountry : Adapter<seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment.SupportedCountry> {
    /**
     * Index 0 maps to countryCode and 1 to name, so this list's order must match the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "name")

    /**
     * For example, {"countryCode": "NZ", "name": "New Zealand"} gives SupportedCountry("NZ", "New
     * Zealand"). A repeated name keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment.SupportedCountry {
      var _countryCode: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment.SupportedCountry(
        countryCode = _countryCode!!,
        name = _name!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment.SupportedCountry) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Not wrapped in obj() itself, so callers must already be inside the fragment's object when
   * reading and must open one around toJson.
   */
  object ConstantsSupportedCountriesFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("supportedCountries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment {
      var _supportedCountries: List<seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment.SupportedCountry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array yields an empty list. Only an absent key leaves this null and makes the
          // !! below throw.
          0 -> _supportedCountries = SupportedCountry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment(
        supportedCountries = _supportedCountries!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment) {
      writer.name("supportedCountries")
      SupportedCountry.obj().list().toJson(writer, customScalarAdapters, value.supportedCountries)
    }
  }
}
