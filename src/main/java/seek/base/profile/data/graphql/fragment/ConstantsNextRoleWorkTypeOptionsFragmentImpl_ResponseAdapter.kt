/*
 * Converts the work type options fragment between JSON and its data classes. The outer adapter
 * reads the options array by running the option adapter over each element: list() consumes the
 * array brackets and obj() consumes each element's braces. Writing follows the same path with the
 * fields in a fixed order. Every field here is required, so a response missing one fails with a
 * NullPointerException at the !! checks instead of producing a partial object.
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
public object ConstantsNextRoleWorkTypeOptionsFragmentImpl_ResponseAdapter {
  public object ConstantsNextRoleWorkTypeOptionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment> {
    /**
     * Names are matched by position: selectName returns the index in this list, and that index
     * picks the when branch. Reordering this list without changing the branches sends fields to
     * the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("workTypeTaxonomyOptions")

    /**
     * The reader must already be inside the fragment's object, because nothing here opens or
     * closes it. The loop ends on any result other than 0.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment {
      var _workTypeTaxonomyOptions: List<seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _workTypeTaxonomyOptions = WorkTypeTaxonomyOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment(
        workTypeTaxonomyOptions = _workTypeTaxonomyOptions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment) {
      writer.name("workTypeTaxonomyOptions")
      // The field name is written before the array, and list() and obj() write the brackets and
      // braces around each option.
      WorkTypeTaxonomyOption.obj().list().toJson(writer, customScalarAdapters, value.workTypeTaxonomyOptions)
    }
  }

  public object WorkTypeTaxonomyOption : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption> {
    /**
     * Index 0 is id and 1 is description. For example, {"id": 3, "description": "Part time"}
     * yields WorkTypeTaxonomyOption(3, "Part time").
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption {
      var _id: Int? = null
      var _description: String? = null
      while (true) {
        // Names are handled in whatever order they arrive, and a repeated name overwrites the
        // value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption(
        id = _id!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment.WorkTypeTaxonomyOption) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
