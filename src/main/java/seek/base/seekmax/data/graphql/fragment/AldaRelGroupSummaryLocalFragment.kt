/*
 * Immutable fragment result for a group summary: ids, name, description, and a required member
 * count with its label.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AldaRelGroupSummaryLocalFragment(
  val groupId: String,
  val categoryId: String,
  val name: String,
  val memberCount: MemberCount,
  val description: String,
) : Fragment.Data {
  data class MemberCount(
    val count: Int,
    val label: String,
  )
}
