package seek.base.search.domain.model.results

/**
 * Kind of an intent suggestion on the results page.
 */
enum class SuggestionType {
    ORIGINAL_INTENT,
}
