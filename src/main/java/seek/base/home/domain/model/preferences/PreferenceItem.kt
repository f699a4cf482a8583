package seek.base.home.domain.model.preferences

/**
 * Domain model representing a single item under a preferences section,
 * e.g., "senior_software_engineer" with label "Senior Software Engineer",
 * reason (e.g. "ROLE_TITLE"), and typeId.
 */
data class PreferenceItem(
    val id: String,
    val label: String,
    val reason: String,
    val typeId: String,
)
