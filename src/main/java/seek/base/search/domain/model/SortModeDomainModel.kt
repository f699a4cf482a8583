package seek.base.search.domain.model

/**
 * A sort option of the search results: its display name and the value sent back as sortMode.
 */
data class SortModeDomainModel(
    val name: String?,
    val rawValue: String,
)
