/*
 * Reads and writes ConstantsNextRolePreferredClassificationOptionsFragment through three nested
 * adapters. The outer one reads the preferredClassificationOptions array,
 * PreferredClassificationOption reads each element's id, description and subClassifications array,
 * and SubClassification reads each inner element's id and description. Every fromJson loops over
 * reader.selectName against its RESPONSE_NAMES, keeps matches in nullable locals and builds the
 * model after the loop; every toJson writes the names in RESPONSE_NAMES order. All fields are
 * required, so any missing one makes that level's !! throw.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object ConstantsNextRolePreferredClassificationOptionsFragmentImpl_ResponseAdapter {
  public object ConstantsNextRolePreferredClassificationOptionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredClassificationOptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment {
      var _preferredClassificationOptions: List<seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through obj(), so PreferredClassificationOption.fromJson sees
          // the element's fields rather than its braces.
          0 -> _preferredClassificationOptions = PreferredClassificationOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment(
        preferredClassificationOptions = _preferredClassificationOptions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment) {
      writer.name("preferredClassificationOptions")
      PreferredClassificationOption.obj().list().toJson(writer, customScalarAdapters, value.preferredClassificationOptions)
    }
  }

  public object PreferredClassificationOption : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption> {
    /**
     * Positions 0, 1 and 2 map to the when branches below; reordering this list without the
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "subClassifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption {
      var _id: Int? = null
      var _description: String? = null
      var _subClassifications: List<seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.SubClassification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the id as a Kotlin Int, unlike the string ids used by the
          // availability and right-to-work option adapters.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested array is decoded with the same list()/obj() pairing as the outer one, one
          // SubClassification per element.
          2 -> _subClassifications = SubClassification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"id":1,"description":"Accounting","subClassifications":[{"id":10,"description":"Payroll"}]}
      // gives PreferredClassificationOption(1, "Accounting", [SubClassification(10, "Payroll")]);
      // a missing subClassifications field makes !! throw, though an empty array is accepted.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption(
        id = _id!!,
        description = _description!!,
        subClassifications = _subClassifications!!
      )
    }

    /**
     * Writes id, description and subClassifications in that order, with the nested list encoded
     * element by element through SubClassification.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.PreferredClassificationOption) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("subClassifications")
      SubClassification.obj().list().toJson(writer, customScalarAdapters, value.subClassifications)
    }
  }

  public object SubClassification : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.SubClassification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.SubClassification {
      var _id: Int? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and description are required; an element lacking either makes the matching !!
      // throw.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.SubClassification(
        id = _id!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment.SubClassification) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
