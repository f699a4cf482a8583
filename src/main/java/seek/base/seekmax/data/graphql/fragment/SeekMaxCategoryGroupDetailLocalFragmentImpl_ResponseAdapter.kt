/*
 * Converts a local group fragment between its JSON response form and the
 * SeekMaxCategoryGroupDetailLocalFragment data class, in both directions. The outer adapter
 * handles the five group fields and hands the nested memberCount object to the sibling MemberCount
 * adapter through obj(), which opens and closes that nested JSON object around it. Each fromJson
 * collects fields into nullable locals in whatever order the keys arrive, then builds the value,
 * so every field must be present by the end of the object. Each toJson writes keys in a fixed
 * order and leaves opening and closing the enclosing object to its caller.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SeekMaxCategoryGroupDetailLocalFragmentImpl_ResponseAdapter {
    /**
     * Data types are written fully qualified because these adapter objects share their simple
     * names; inside this file an unqualified MemberCount means the adapter below, not the data
     * class.
     */
    object SeekMaxCategoryGroupDetailLocalFragment : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment> {
        /**
         * The position of each name here is the number the when branches below match on, so
         * reordering or inserting a name means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("groupId", "categoryId", "name", "memberCount", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment {
            var _groupId: String? = null
            var _categoryId: String? = null
            var _name: String? = null
            var _memberCount: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment.MemberCount? = null
            var _description: String? = null

            while (true) {
                // selectName gives the index of the next key found in RESPONSE_NAMES, and any
                // other result ends the loop; a repeated key simply overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _groupId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _memberCount = MemberCount.obj().fromJson(reader, customScalarAdapters)
                    4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each !! throws NullPointerException if its key never appeared, so a response
            // missing, say, description fails here rather than yielding a partial group.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment(
                groupId = _groupId!!,
                categoryId = _categoryId!!,
                name = _name!!,
                memberCount = _memberCount!!,
                description = _description!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment) {
            writer.name("groupId")
            StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
            writer.name("categoryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("memberCount")
            MemberCount.obj().toJson(writer, customScalarAdapters, value.memberCount)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object MemberCount : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment.MemberCount> {
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment.MemberCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment.MemberCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailLocalFragment.MemberCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

}
