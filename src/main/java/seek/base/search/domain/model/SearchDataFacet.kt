package seek.base.search.domain.model

/**
 * A search facet the form does not model itself, kept by name and value.
 */
data class SearchDataFacet(
    val name: String,
    val value: String,
)
