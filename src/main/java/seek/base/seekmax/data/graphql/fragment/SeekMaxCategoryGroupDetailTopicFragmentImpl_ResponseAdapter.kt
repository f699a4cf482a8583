/*
 * Maps a topic group fragment to and from JSON, mirroring the local group adapter except that the
 * fifth field is categoryCode instead of description. Reading starts in the outer fromJson, which
 * fills five nullable locals from matched keys and delegates memberCount to the MemberCount
 * adapter wrapped by obj(), so the nested object's braces are consumed and emitted around it.
 * Writing walks the same fields in RESPONSE_NAMES order. Neither adapter keeps state between
 * calls; each call works only on its own reader or writer.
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

object SeekMaxCategoryGroupDetailTopicFragmentImpl_ResponseAdapter {
    object SeekMaxCategoryGroupDetailTopicFragment : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment> {
        /**
         * Branch numbers in fromJson are positions in this list: groupId is 0 and categoryCode is
         * 4.
         */
        val RESPONSE_NAMES: List<String> = listOf("groupId", "categoryId", "name", "memberCount", "categoryCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment {
            var _groupId: String? = null
            var _categoryId: String? = null
            var _name: String? = null
            var _memberCount: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment.MemberCount? = null
            var _categoryCode: String? = null

            // Keys can arrive in any order; the loop stops at the first selectName result that is
            // not a listed index.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _groupId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unqualified MemberCount resolves to the adapter object declared in this
                    // file, which is why the data types are spelled with full package names.
                    3 -> _memberCount = MemberCount.obj().fromJson(reader, customScalarAdapters)
                    4 -> _categoryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All five fields are required: a key that never appeared leaves its local null and
            // the matching !! throws.
            return seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment(
                groupId = _groupId!!,
                categoryId = _categoryId!!,
                name = _name!!,
                memberCount = _memberCount!!,
                categoryCode = _categoryCode!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment) {
            writer.name("groupId")
            StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
            writer.name("categoryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("memberCount")
            // obj() writes the braces of the nested memberCount object; this method itself writes
            // only names and values, so the caller opens the outer object.
            MemberCount.obj().toJson(writer, customScalarAdapters, value.memberCount)
            writer.name("categoryCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryCode)
        }
    }

    object MemberCount : Adapter<seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment.MemberCount> {
        val RESPONSE_NAMES: List<String> = listOf("count", "label")

        /**
         * Turns a nested object holding count 12 and a label into MemberCount(12, label); a
         * missing key makes the matching !! below throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment.MemberCount {
            var _count: Int? = null
            var _label: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment.MemberCount(
                count = _count!!,
                label = _label!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.seekmax.data.graphql.fragment.SeekMaxCategoryGroupDetailTopicFragment.MemberCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
        }
    }

}
