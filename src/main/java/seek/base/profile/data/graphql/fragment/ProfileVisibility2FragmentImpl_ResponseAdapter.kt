/*
 * Converts between JSON and the visibility fragment's data classes. The outer adapter reads its
 * single optional key and hands that object to the inner adapter through obj() and nullable().
 * obj() opens and closes the nested object, and nullable() turns JSON null into Kotlin null. Each
 * fromJson collects fields into locals inside a loop and builds the class after the loop ends, so
 * keys may arrive in any order. Each toJson writes its keys in a fixed order without opening an
 * object itself, which leaves that to the wrapper or the caller.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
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
object ProfileVisibility2FragmentImpl_ResponseAdapter {
  object ProfileVisibility2 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment.ProfileVisibility2> {
    /**
     * Positions here are the indices that selectName returns, so they must line up with the
     * branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment.ProfileVisibility2 {
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null

      // Any selectName result outside 0 to 2 ends the loop. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required key that never appeared leaves its local null, and the !! throws. For example,
      // a body with only id and name fails on description.
      return seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment.ProfileVisibility2(
        id = _id!!,
        name = _name!!,
        description = _description!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment.ProfileVisibility2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object ProfileVisibility2Fragment : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment> {
    val RESPONSE_NAMES: List<String> = listOf("profileVisibility2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment {
      var _profileVisibility2: seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment.ProfileVisibility2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and an explicit JSON null both give a fragment whose profileVisibility2
          // is null.
          0 -> _profileVisibility2 = ProfileVisibility2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment(
        profileVisibility2 = _profileVisibility2,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment) {
      writer.name("profileVisibility2")
      ProfileVisibility2.obj().nullable().toJson(writer, customScalarAdapters, value.profileVisibility2)
    }
  }
}
