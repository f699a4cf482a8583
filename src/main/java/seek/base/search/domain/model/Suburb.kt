package seek.base.search.domain.model

/**
 * The suburb a granular location search resolved to.
 */
data class Suburb(
    val description: String?,
    val whereId: Int,
)
