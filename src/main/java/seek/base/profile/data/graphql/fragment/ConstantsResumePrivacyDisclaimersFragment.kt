/*
 * Holds resume privacy disclaimer text as long and short paragraph lists. Each paragraph is a
 * string with an emphasis flag, and the two paragraph types share a shape but stay distinct.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ConstantsResumePrivacyDisclaimersFragment(
  public val resumePrivacyDisclaimers: ResumePrivacyDisclaimers,
) : Fragment.Data {
  public data class LongParagraph(
    public val value: String,
    public val isEmphasized: Boolean,
  )

  public data class ShortParagraph(
    public val value: String,
    public val isEmphasized: Boolean,
  )

  public data class ResumePrivacyDisclaimers(
    public val longParagraphs: List<LongParagraph>,
    public val shortParagraphs: List<ShortParagraph>,
  )
}
