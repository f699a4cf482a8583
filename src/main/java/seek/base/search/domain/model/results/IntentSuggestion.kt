/*
 * Holds one search suggestion with its kind, which defaults to ORIGINAL_INTENT, a count and its
 * label texts.
 */
package seek.base.search.domain.model.results

data class IntentSuggestion(

    val type: SuggestionType = SuggestionType.ORIGINAL_INTENT,
    val count: Int,
    val labelText: String,
    val misspeltKeyword: String,
)
