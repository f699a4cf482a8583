package seek.base.search.domain.model.results

/**
 * Data class equality compares label, keywords, isActive and stateToken together; stateToken
 * is the search state a pill carries into the search it runs.
 */
data class Pill(
    val label: String,
    val keywords: String,
    val isActive: Boolean,
    val stateToken: String? = null,
)
