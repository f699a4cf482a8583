/*
 * Converts the group summary fragment and its nested member count between JSON and Kotlin objects.
 * The fragment adapter reads its five keys in a selectName loop and hands memberCount to
 * MemberCount through obj(), which opens and closes that nested object. MemberCount reads count
 * and label the same way. Every field in both types is required, and toJson writes them back under
 * the same names, in the same order.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AldaRelGroupSummaryLocalFragmentImpl_ResponseAdapter {
  /**
   * In this file it is called through obj(), so it sees the inside of the memberCount object and
   * reads just its keys.
   */
  object MemberCount :
      Adapter<seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment.MemberCount> {
    val RESPONSE_NAMES: List<String> = listOf("count", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment.MemberCount {
      var count: Int? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both count and label must be present. A member count object missing either one throws
      // NullPointerException here, which also aborts the enclosing fragment.
      return seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment.MemberCount(
        count = count!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment.MemberCount
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object AldaRelGroupSummaryLocalFragment :
      Adapter<seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment> {
    /**
     * Each position maps to a when branch: 0 groupId, 1 categoryId, 2 name, 3 memberCount, 4
     * description. The list and the branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "groupId",
      "categoryId",
      "name",
      "memberCount",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment {
      var groupId: String? = null
      var categoryId: String? = null
      var name: String? = null
      var memberCount: seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment.MemberCount? = null
      var description: String? = null
      // Keys may arrive in any order. Any selectName result without a branch ends the loop and
      // leaves unseen fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> groupId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> memberCount = MemberCount.obj().fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, so a response that lacks, for example, description throws at
      // description!! even when the other four parsed.
      return seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment(
        groupId = groupId!!,
        categoryId = categoryId!!,
        name = name!!,
        memberCount = memberCount!!,
        description = description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: seek.base.seekmax.data.graphql.fragment.AldaRelGroupSummaryLocalFragment
    ) {
      writer.name("groupId")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
      writer.name("categoryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("memberCount")
      // obj() writes the braces of the nested object around MemberCount.toJson, which itself
      // writes only count and label.
      MemberCount.obj().toJson(writer, customScalarAdapters, value.memberCount)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
