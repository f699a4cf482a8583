/*
 * Maps each search origin to a display name; toString returns that name and fromString looks it up
 * again, so every constant round-trips through its name.
 */
package seek.base.search.domain.model

enum class SearchOrigin(val originName: String) {
    SEARCH_RESULTS_STANDARD("Search Results (Home)"),
    SEARCH_RESULTS_HOME_LAST_SEARCH("Search Results (Home Last Search)"),
    SEARCH_RESULTS_HOME_SAVED_SEARCH("Search Results (Home Saved Search)"),
    SEARCH_RESULTS_HOME_INSIGHT("Market Insights"),
    SEARCH_RESULTS_COMPANY("Company"),
    SEARCH_RESULTS_SAVED_SEARCH("Search Results (Saved Search)"),
    SEARCH_RESULTS_DEEPLINK("Search Results (Deeplink)"),
    CAREER_INSIGHTS("Career Insights"),
    OTHERS("Others");

    override fun toString(): String {
        return originName
    }

    companion object {
        fun fromString(value: String): SearchOrigin {
            // An unknown name falls back to OTHERS instead of throwing, as valueOf would.
            return SearchOrigin.values().firstOrNull { it.originName == value } ?: OTHERS
        }
    }
}
