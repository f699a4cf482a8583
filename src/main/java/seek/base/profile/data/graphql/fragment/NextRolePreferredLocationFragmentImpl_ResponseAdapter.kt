/*
 * Converts preferred-location JSON to and from NextRolePreferredLocationFragment. The outer
 * adapter reads the preferredLocations2 array and parses each element through PreferredLocations2.
 * fromJson collects fields into nullable locals as they arrive and builds the item with !! on its
 * four required fields. toJson writes each name followed by its value in RESPONSE_NAMES order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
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
object NextRolePreferredLocationFragmentImpl_ResponseAdapter {
  object PreferredLocations2 : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment.PreferredLocations2> {
    /**
     * Positions 0 to 4 here are the branch labels in fromJson. A name added without a matching
     * branch would fall to else and stop reading the location early.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "shortDescription", "countryCode", "isDeprecated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment.PreferredLocations2 {
      var _id: Int? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _countryCode: String? = null
      var _isDeprecated: Boolean? = null

      // For {"id":7,"description":"a","shortDescription":"b","countryCode":"c"} the loop sees
      // indices 0 to 3, isDeprecated stays null, and the location is built with isDeprecated =
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // isDeprecated is the only optional field in a location, and nullable() accepts a JSON
          // null for it.
          4 -> _isDeprecated = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, description, shortDescription and countryCode take !!, so a missing one throws
      // NullPointerException.
      return seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment.PreferredLocations2(
        id = _id!!,
        description = _description!!,
        shortDescription = _shortDescription!!,
        countryCode = _countryCode!!,
        isDeprecated = _isDeprecated,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment.PreferredLocations2) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("isDeprecated")
      // A null isDeprecated is written as JSON null, not skipped.
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isDeprecated)
    }
  }

  object NextRolePreferredLocationFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment> {
    val RESPONSE_NAMES: List<String> = listOf("preferredLocations2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment {
      var _preferredLocations2: List<seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment.PreferredLocations2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens each array element's object around PreferredLocations2.fromJson, and an
          // empty array gives an empty list.
          0 -> _preferredLocations2 = PreferredLocations2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent preferredLocations2 key leaves the local null, so !! throws.
      return seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment(
        preferredLocations2 = _preferredLocations2!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment) {
      writer.name("preferredLocations2")
      PreferredLocations2.obj().list().toJson(writer, customScalarAdapters, value.preferredLocations2)
    }
  }
}
