package seek.base.jobs.domain.model.detail

/**
 * The badges of a job ad. [badgeType] is the server's badge name (see [JobDetailBadgeType]);
 * [message] comes with interactive badges, [badgeScore] with the responsive-hirer badge.
 */
data class JobDetailBadge(
    val badgeType: String,
    val displayText: String?,
    val message: String? = null,
    val badgeScore: Int? = null,
)

data class JobDetailBadgesItem(
    override val jobId: Int,
    val badges: List<JobDetailBadge>?,
) : JobDetailItem

enum class JobDetailBadgeType(val value: String) {
    TOP_APPLICANT("TOP_APPLICANT"),
    URGENTLY_HIRING("URGENTLY_HIRING"),
    IMMEDIATE_START("IMMEDIATE_START"),
    RESPONSIVE_HIRER("RESPONSIVE_HIRER");

    companion object {
        /** The type whose value is [value], or null for a badge this app does not know. */
        fun from(value: String?): JobDetailBadgeType? = entries.firstOrNull { it.value == value }
    }
}

/**
 * The display tags of a job ad; [typename] is the tag's GraphQL type.
 */
data class JobDetailDisplayTag(
    val label: String,
    val typename: String,
)

data class JobDetailDisplayTagsItem(
    override val jobId: Int,
    val displayTags: List<JobDetailDisplayTag>?,
) : JobDetailItem

data class JobDetailTopApplicantBadgeItem(
    override val jobId: Int,
    val topApplicantBadgeLabel: String,
    val topApplicantBadgeDescription: String,
) : JobDetailItem
