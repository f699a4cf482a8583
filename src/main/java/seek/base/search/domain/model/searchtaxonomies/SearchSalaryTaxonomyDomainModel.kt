package seek.base.search.domain.model.searchtaxonomies

/**
 * The salary steps of one pay frequency (annual, monthly, hourly).
 */
data class SearchSalaryTaxonomyDomainModel(
    val type: String,
    val displayString: String,
    val isDefault: Boolean,
    val range: List<SalaryRangeDomainModel>,
)
