/*
 * Converts the JSON response of the country calling codes query to and from its Kotlin data
 * classes. Data reads two arrays and hands each element to one of the two option adapters. Each
 * option adapter is wrapped by obj() for the element's braces and by list() for the array. Both
 * option adapters read the same three string fields by their position in RESPONSE_NAMES. toJson
 * runs the reverse path, writing keys in a fixed order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.CountryCallingCodesQuery

object CountryCallingCodesQuery_ResponseAdapter {
    object AllCountryCallingCodeOption : Adapter<CountryCallingCodesQuery.AllCountryCallingCodeOption> {
        /**
         * Order matters here: selectName returns the position of a matched name, so 0 maps to id,
         * 1 to countryCallingCode and 2 to description. Reordering this list without changing the
         * when branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "countryCallingCode", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodesQuery.AllCountryCallingCodeOption {
            var id: String? = null
            var countryCallingCode: String? = null
            var description: String? = null
            // Fields may arrive in any order, and each matched name fills its slot. A repeated
            // name overwrites the earlier value. Any selectName result other than 0, 1 or 2 ends
            // the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> countryCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required. If a key never appeared, its variable is still null and !!
            // throws NullPointerException instead of building a partial option.
            return CountryCallingCodesQuery.AllCountryCallingCodeOption(id!!, countryCallingCode!!, description!!)
        }

        /**
         * Writes only names and values. The enclosing braces come from the obj() wrapper that Data
         * applies around this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCallingCodesQuery.AllCountryCallingCodeOption) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("countryCallingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryCallingCode)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object CommonCountryCallingCodeOption : Adapter<CountryCallingCodesQuery.CommonCountryCallingCodeOption> {
        /**
         * Same layout and index mapping as AllCountryCallingCodeOption.RESPONSE_NAMES; the two
         * adapters differ only in the type they build.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "countryCallingCode", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodesQuery.CommonCountryCallingCodeOption {
            var id: String? = null
            var countryCallingCode: String? = null
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> countryCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CountryCallingCodesQuery.CommonCountryCallingCodeOption(id!!, countryCallingCode!!, description!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCallingCodesQuery.CommonCountryCallingCodeOption) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("countryCallingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryCallingCode)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object Data : Adapter<CountryCallingCodesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("commonCountryCallingCodeOptions", "allCountryCallingCodeOptions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodesQuery.Data {
            var commonCountryCallingCodeOptions: List<CountryCallingCodesQuery.CommonCountryCallingCodeOption>? = null
            var allCountryCallingCodeOptions: List<CountryCallingCodesQuery.AllCountryCallingCodeOption>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes each element object around this adapter's fromJson,
                    // and list() repeats that for every array element, so an empty array yields an
                    // empty list.
                    0 -> commonCountryCallingCodeOptions = CommonCountryCallingCodeOption.obj()
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    1 -> allCountryCallingCodeOptions = AllCountryCallingCodeOption.obj()
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both lists are required. A key that never appeared leaves its variable null, and !!
            // then throws NullPointerException.
            return CountryCallingCodesQuery.Data(commonCountryCallingCodeOptions!!, allCountryCallingCodeOptions!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCallingCodesQuery.Data) {
            // Keys are written in the same order RESPONSE_NAMES lists them, each list through the
            // same obj().list() wrapping used when reading.
            writer.name("commonCountryCallingCodeOptions")
            CommonCountryCallingCodeOption.obj().list().toJson(writer, customScalarAdapters, value.commonCountryCallingCodeOptions)
            writer.name("allCountryCallingCodeOptions")
            AllCountryCallingCodeOption.obj().list().toJson(writer, customScalarAdapters, value.allCountryCallingCodeOptions)
        }
    }
}
