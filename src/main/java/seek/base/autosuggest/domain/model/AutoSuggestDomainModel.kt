package seek.base.autosuggest.domain.model

/**
 * Suggestions for the text typed so far, in groups, with the token the service gave the request.
 */
data class AutoSuggestDomainModel(
    val groups: List<AutoSuggestGroupDomainModel>,
    val requestToken: String? = null,
)

/**
 * A titled group of suggestions; an ungrouped suggestion from the service comes as a group without
 * a title.
 */
data class AutoSuggestGroupDomainModel(
    val title: String,
    val type: AutoSuggestGroupDomainModelType,
    val suggestions: List<AutoSuggestSuggestionDomainModel>,
)

/**
 * One suggestion: its text and the ranges to highlight; locations also carry their id, whether they
 * are granular (a suburb, searchable with a radius) and their default radius.
 */
data class AutoSuggestSuggestionDomainModel(
    val text: String,
    val highlights: List<AutoSuggestSuggestionHighlightDomainModel>,
    val id: String? = null,
    val isGranular: Boolean = false,
    val defaultDistanceKms: Float? = null,
)
