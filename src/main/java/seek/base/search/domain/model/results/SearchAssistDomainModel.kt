package seek.base.search.domain.model.results

/**
 * What the search assistant adds to a search: its refinement pills.
 */
data class SearchAssistDomainModel(
    val dynamicPills: List<Pill>,
)
