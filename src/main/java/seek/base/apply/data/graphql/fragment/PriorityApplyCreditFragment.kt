/*
 * Holds the priority apply credit read through a fragment. This is an optional credit whose
 * __typename comes with an optional prioritized or pending part, each with remaining and total
 * counts and an optional renewal-date label.
 */
package seek.base.apply.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class PriorityApplyCreditFragment(
  public val priorityApplyCredit: PriorityApplyCredit?,
) : Fragment.Data {
  public data class PriorityApplyCredit(
    public val credit2: Credit2?,
  )

  public data class Credit2(
    public val __typename: String,
    public val onPrioritizedCredit: OnPrioritizedCredit?,
    public val onPendingCredit: OnPendingCredit?,
  )

  public data class OnPrioritizedCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate?,
  )

  public data class NextRenewalDate(
    public val shortAbsoluteLabel: String,
  )

  public data class OnPendingCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate1?,
  )

  /**
   * This has the same shape as NextRenewalDate but is a separate type. A value from the pending
   * part must be copied field by field to be used as one from the prioritized part.
   */
  public data class NextRenewalDate1(
    public val shortAbsoluteLabel: String,
  )
}

