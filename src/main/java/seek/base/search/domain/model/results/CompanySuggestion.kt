package seek.base.search.domain.model.results

/**
 * A suggested company search: how many jobs it finds and the search to run for it.
 */
data class CompanySuggestion(
    val count: Int,
    val search: CompanySuggestionSearch?,
)

/**
 * The company search behind a [CompanySuggestion]; a null company name means an exact match.
 */
data class CompanySuggestionSearch(
    val companyName: String?,
    val keywords: String?,
)
