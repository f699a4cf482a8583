package seek.base.profile.domain.model

/**
 * A job classification offered for the next role, with its sub-classifications.
 */
data class Classification(
    val id: Int,
    val description: String,
    val subClassifications: List<SubClassification>,
)

data class SubClassification(
    val id: Int,
    val description: String,
)
