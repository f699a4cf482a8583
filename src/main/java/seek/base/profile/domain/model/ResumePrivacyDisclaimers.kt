package seek.base.profile.domain.model

/**
 * The privacy notes shown beside resumes: a short form and a long form, each a list of paragraphs.
 */
data class ResumePrivacyDisclaimers(
    val shortParagraphs: List<ResumePrivacyDisclaimer>,
    val longParagraphs: List<ResumePrivacyDisclaimer>,
)

data class ResumePrivacyDisclaimer(
    val value: String,
    val isEmphasized: Boolean,
)
