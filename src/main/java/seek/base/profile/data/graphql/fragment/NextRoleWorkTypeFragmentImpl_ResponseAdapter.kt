/*
 * Converts the work type fragment between JSON and its data classes: the fragment adapter reads
 * the workTypes array and hands each element to WorkType through obj() and list(). Both levels
 * collect keys in any order, then use !!, so a missing required key throws.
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

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object NextRoleWorkTypeFragmentImpl_ResponseAdapter {
  object WorkType : Adapter<seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment.WorkType> {
    /**
     * Index 0 is "id" and index 1 is "description", matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment.WorkType {
      var _id: Int? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with IntAdapter and stored as an Int, unlike the string ids elsewhere in
          // this package.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. For example, {"id":1,"description":"Full time"} builds
      // WorkType(1, "Full time"), while a missing description throws at !!.
      return seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment.WorkType(
        id = _id!!,
        description = _description!!,
      )
    }

    /**
     * Writes id, then description; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment.WorkType) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object NextRoleWorkTypeFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment> {
    val RESPONSE_NAMES: List<String> = listOf("workTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment {
      var _workTypes: List<seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment.WorkType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list; a missing workTypes key leaves the local null, and
          // the !! below then fails.
          0 -> _workTypes = WorkType.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment(
        workTypes = _workTypes!!,
      )
    }

    /**
     * Writes the list back as an array of objects, one per WorkType, in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment) {
      writer.name("workTypes")
      WorkType.obj().list().toJson(writer, customScalarAdapters, value.workTypes)
    }
  }
}
