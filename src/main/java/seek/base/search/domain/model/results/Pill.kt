package seek.base.search.domain.model.results

/**
 * Data class equality compares label, keywords and isActive together.
 */
data class Pill(
    val label: String,
    val keywords: String,
    val isActive: Boolean
)
