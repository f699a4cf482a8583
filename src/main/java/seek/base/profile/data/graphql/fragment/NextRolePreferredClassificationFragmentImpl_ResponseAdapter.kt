/*
 * Converts preferred-classification JSON to and from NextRolePreferredClassificationFragment. The
 * outer adapter reads an optional preferredClassification object and passes it to
 * PreferredClassification, which reads a classification and a subClassification through their own
 * adapters. Each fromJson loops over selectName, stores fields in nullable locals in the order
 * they arrive, and then builds its data class with !! on the required fields. Each toJson writes
 * names and values in RESPONSE_NAMES order into an object that its caller opened.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object NextRolePreferredClassificationFragmentImpl_ResponseAdapter {
  public object NextRolePreferredClassificationFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredClassification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment {
      var _preferredClassification: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.PreferredClassification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null preferredClassification; an absent key also
          // leaves it null without error.
          0 -> _preferredClassification = PreferredClassification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment(
        preferredClassification = _preferredClassification
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment) {
      writer.name("preferredClassification")
      PreferredClassification.obj().nullable().toJson(writer, customScalarAdapters, value.preferredClassification)
    }
  }

  public object PreferredClassification : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.PreferredClassification> {
    /**
     * Indices into this list label the when branches below: 0 is classification and 1 is
     * subClassification.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "subClassification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.PreferredClassification {
      var _classification: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.Classification? = null
      var _subClassification: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.SubClassification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped in nullable(), because classification is required whenever the enclosing
          // object is present.
          0 -> _classification = Classification.obj().fromJson(reader, customScalarAdapters)
          1 -> _subClassification = SubClassification.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either part is missing, !! throws NullPointerException, so a pairing is never returned
      // with only one side filled.
      return seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.PreferredClassification(
        classification = _classification!!,
        subClassification = _subClassification!!
      )
    }

    /**
     * Writes classification before subClassification, and each nested adapter is wrapped in obj()
     * so its fields go inside their own JSON object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.PreferredClassification) {
      writer.name("classification")
      Classification.obj().toJson(writer, customScalarAdapters, value.classification)
      writer.name("subClassification")
      SubClassification.obj().toJson(writer, customScalarAdapters, value.subClassification)
    }
  }

  /**
   * Reads an integer id and a string description. For example, {"description":"x","id":6} yields
   * index 1 and then 0, which builds Classification(id = 6, description = "x").
   */
  public object Classification : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.Classification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.Classification {
      var _id: Int? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is an Int here, unlike the String ids in the availability and licence fragments.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, and a missing one throws NullPointerException at !!.
      return seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.Classification(
        id = _id!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.Classification) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Has the same fields and parsing as Classification but builds the SubClassification type, so
   * the two adapters cannot be swapped.
   */
  public object SubClassification : Adapter<seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.SubClassification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.SubClassification {
      var _id: Int? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and description must have been read, or !! throws.
      return seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.SubClassification(
        id = _id!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment.SubClassification) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
