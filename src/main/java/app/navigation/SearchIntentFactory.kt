/*
 * Declares one factory method that builds a search Intent from a country code, search type, origin
 * and optional extras.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType

/**
 * Specialized factory for creating search-related intents.
 */
interface SearchIntentFactory {
    /**
     * The returned Intent is nullable, so callers must handle null; uri, languageCodes and
     * campaign may also be null.
     */
    fun getSearchIntent(
        context: Context,
        countryCode: String,
        searchType: SearchType,
        searchOrigin: SearchOrigin,
        uri: Uri?,
        languageCodes: List<String>?,
        campaign: Map<String, Any>?,
    ): Intent?
}
