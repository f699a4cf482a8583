/*
 * Holds the optional fields of a search-results-displayed event as one kotlinx-serializable value,
 * pairing typed nested objects with a raw JSON object.
 */
package au.com.branonex.eventcatalogue.events

/**
 * Every property defaults to null, so decoding succeeds when any key is absent, and solMetadata
 * stays an untyped JsonObject.
 */
@kotlinx.serialization.Serializable
data class SearchResultsDisplayedEventData(
    val selneVioFilter: kotlin.collections.List<au.com.branonex.eventcatalogue.events.SelneVioFilter>? = null,
    val keywordAutocompleteRequestToken: kotlin.String? = null,
    val refinedKeywords: kotlin.collections.List<au.com.branonex.eventcatalogue.events.RefinedKeyword>? = null,
    val searchBarConfiguration: au.com.branonex.eventcatalogue.events.SearchBarConfiguration? = null,
    val searchMetadata: au.com.branonex.eventcatalogue.events.SearchMetadata? = null,
    val searchResultsTab: au.com.branonex.eventcatalogue.events.SearchResultsTab? = null,
    val solMetadata: kotlinx.serialization.json.JsonObject? = null
)
