package seek.base.apply.data.graphql

/**
 * The priority apply mutation's credit types, as PriorityApplyMapper reads them: the candidate's
 * credit left after an application is marked as preferred (Credit2, prioritized or pending). Nothing
 * sends the mutation, so only these types are declared.
 */
public class MarkAsPreferredApplicationMutation {
  public data class Credit2(
    public val onPrioritizedCredit: OnPrioritizedCredit?,
    public val onPendingCredit: OnPendingCredit?,
  )

  public data class OnPrioritizedCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate?,
  )

  public data class OnPendingCredit(
    public val remainingCount: Int,
    public val totalCredit: Int,
    public val nextRenewalDate: NextRenewalDate?,
  )

  public data class NextRenewalDate(
    public val shortAbsoluteLabel: String,
  )
}
