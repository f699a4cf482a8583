package seek.base.search.presentation.results.compose.types

/**
 * Only one constant exists, so every value of this type is LOAD.
 */
internal enum class SearchResultsRumLoadType {
    LOAD
}
