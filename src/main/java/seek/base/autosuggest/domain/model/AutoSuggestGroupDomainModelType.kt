package seek.base.autosuggest.domain.model

/**
 * The kind of a group of suggestions: the candidate's recent entries or the service's suggestions.
 * The name travels in parcels (LocationSuggestionGroup), so a renamed constant breaks older ones.
 */
enum class AutoSuggestGroupDomainModelType {
    RECENT,
    SUGGESTED;

    companion object {
        /** The service's group type, by name ignoring case; any other type is a suggestion group. */
        fun from(type: String): AutoSuggestGroupDomainModelType =
            values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: SUGGESTED
    }
}
