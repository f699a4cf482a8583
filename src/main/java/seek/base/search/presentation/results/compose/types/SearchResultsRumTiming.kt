/*
 * Pairs each search results Rum timing constant with a lowercase snake-case timingName string.
 */
package seek.base.search.presentation.results.compose.types

enum class SearchResultsRumTiming(val timingName: String) {
    FIRST_RESULT_VISIBLE("first_result_visible"),
    FILTERS_READY("filters_ready")
}
