package seek.base.seekmax.presentation.search.landing.screen.types

/**
 * The words typed so far.
 */
data class SearchLandingState(val query: String = "")
