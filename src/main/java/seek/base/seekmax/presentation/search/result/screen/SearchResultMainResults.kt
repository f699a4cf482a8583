package seek.base.seekmax.presentation.search.result.screen

import navresult.NavigationResult

/**
 * What the results hand back to the screen that opened them: the words searched for.
 */
data class SearchResultMainResults(val query: String?) : NavigationResult
