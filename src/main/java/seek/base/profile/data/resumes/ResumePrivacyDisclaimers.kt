/*
 * Carries the resume privacy notes as paragraphs in a long list and a short list, each paragraph
 * flagged for emphasis.
 */
package seek.base.profile.data.resumes

import androidx.annotation.Keep

@Keep
data class ResumePrivacyDisclaimer(
    val value: String,
    val isEmphasized: Boolean,
)

@Keep
data class ResumePrivacyDisclaimers(
    val longParagraphs: List<ResumePrivacyDisclaimer>,
    val shortParagraphs: List<ResumePrivacyDisclaimer>,
)
