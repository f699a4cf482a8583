/*
 * Lists the load kinds for search results Rum, with a single constant, LOAD.
 */
package seek.base.search.presentation.results.compose.types

enum class SearchResultsRumLoadType {
    LOAD
}
