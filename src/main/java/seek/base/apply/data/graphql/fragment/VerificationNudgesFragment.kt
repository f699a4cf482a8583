/*
 * Holds a required list of verification nudges, each with a link, a call to action, a description,
 * an integer rank and its verification types.
 */
package seek.base.apply.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class VerificationNudgesFragment(
  public val verificationNudges: List<VerificationNudge>,
) : Fragment.Data {
  public data class VerificationNudge(
    public val uri: String,
    public val ctaLabel: String,
    public val ctaUrl: String,
    public val description: String,
    public val rank: Int,
    public val verificationType: List<String>,
  )
}

