/*
 * Converts next-role availability JSON to and from NextRoleAvailabilityFragment. The outer adapter
 * reads one availability object, which may be null, and passes it to Availability, whose id and
 * description are both required strings. fromJson fills nullable locals as fields arrive and
 * builds the result at the end. toJson writes each name followed by its value.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object NextRoleAvailabilityFragmentImpl_ResponseAdapter {
  public object NextRoleAvailabilityFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("availability")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment {
      var _availability: seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment.Availability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps JSON null to a null availability; otherwise obj() opens the object for
          // Availability.fromJson. An absent key also leaves it null with no exception, unlike the
          // required fields inside Availability.
          0 -> _availability = Availability.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment(
        availability = _availability
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment) {
      writer.name("availability")
      // A null availability is written as JSON null.
      Availability.obj().nullable().toJson(writer, customScalarAdapters, value.availability)
    }
  }

  public object Availability : Adapter<seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment.Availability> {
    /**
     * Branch labels 0 and 1 in fromJson are indices into this list, so the order of its entries
     * matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment.Availability {
      var _id: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields use !!, so an availability object missing id or description throws
      // NullPointerException instead of being returned partly filled.
      return seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment.Availability(
        id = _id!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment.Availability) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
