/*
 * Group summary fragment result with the same shape as the local variant, except it carries
 * categoryCode where that one has description.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AldaRelGroupSummaryTopicFragment(
  public val groupId: String,
  public val categoryId: String,
  public val name: String,
  public val memberCount: MemberCount,
  public val categoryCode: String,
) : Fragment.Data {
  public data class MemberCount(
    public val count: Int,
    public val label: String,
  )

}
