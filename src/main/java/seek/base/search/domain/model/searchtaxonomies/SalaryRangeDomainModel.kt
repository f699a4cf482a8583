package seek.base.search.domain.model.searchtaxonomies

/**
 * One step of a salary range: the value sent in the search and its display text.
 */
data class SalaryRangeDomainModel(
    val value: String,
    val displayString: String,
)
