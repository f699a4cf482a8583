/*
 * Gives each profile section a suggestion can open its own case, so a when over it can be
 * exhaustive.
 */
package seek.base.profile.domain.model.suggestions

/**
 * The profile section a suggestion opens; only career history names an item.
 */
sealed class SuggestionDestination {
    /**
     * Each data object is a single instance, compared by identity and printed by its name.
     */
    data object Availability : SuggestionDestination()
    /**
     * This is the only case with state; itemId is null when no single item is named.
     */
    data class TaltaTia(val itemId: String?) : SuggestionDestination()
    data object Classification : SuggestionDestination()
    data object Education : SuggestionDestination()
    data object Languages : SuggestionDestination()
    data object Licences : SuggestionDestination()
    data object PersonalDetails : SuggestionDestination()
    data object PersonalSummary : SuggestionDestination()
    data object ProfileVisibility : SuggestionDestination()
    data object Resume : SuggestionDestination()
    data object RightToWork : SuggestionDestination()
    data object Salary : SuggestionDestination()
    data object Skills : SuggestionDestination()
    data object WorkType : SuggestionDestination()
}
