/*
 * Reads and writes ConstantsNextRoleAvailabilityOptionsFragment from JSON. The outer adapter reads
 * the availabilityOptions array and decodes each element with AvailabilityOption, which reads the
 * required id and description strings. Each fromJson collects fields through reader.selectName in
 * a loop against its RESPONSE_NAMES and builds the model once the loop ends; each toJson writes
 * the same names in the same order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object ConstantsNextRoleAvailabilityOptionsFragmentImpl_ResponseAdapter {
  public object ConstantsNextRoleAvailabilityOptionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment> {
    /**
     * selectName reports positions in this list, so index 0 in the when below stands for
     * availabilityOptions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("availabilityOptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment {
      var _availabilityOptions: List<seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object; an empty array
          // yields an empty list.
          0 -> _availabilityOptions = AvailabilityOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without availabilityOptions leaves the variable null, and !! throws.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment(
        availabilityOptions = _availabilityOptions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment) {
      writer.name("availabilityOptions")
      AvailabilityOption.obj().list().toJson(writer, customScalarAdapters, value.availabilityOptions)
    }
  }

  public object AvailabilityOption : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption> {
    /**
     * Index 0 is id and 1 is description; the when branches follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption {
      var _id: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"id":"a1","description":"Now"} gives AvailabilityOption(id = "a1", description = "Now");
      // if either field is missing, its !! throws.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption(
        id = _id!!,
        description = _description!!
      )
    }

    /**
     * Writes id before description, matching RESPONSE_NAMES; the element braces come from the
     * obj() wrapper in the list adapter.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
