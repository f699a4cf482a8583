package seek.base.search.domain.model.results

/**
 * The search the server actually ran when it differs from the one asked for.
 */
data class SearchExecuted(
    val keywords: String?,
)
