/*
 * Builds the intent that opens the search form screen. The campaign map is wrapped in a tracking
 * context. That context is packed into the intent's extras together with the country code, search
 * type, origin and the URI, turned into a string.
 */
package search.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.navigation.SearchIntentFactory

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.compose.SearchFormActivity

class SearchFormIntentBuilder : SearchIntentFactory {
    override fun getSearchIntent(
        context: Context,
        countryCode: String,
        searchType: SearchType,
        searchOrigin: SearchOrigin,
        uri: Uri?,
        languageCodes: List<String>?,
        campaign: Map<String, Any>?
    ): Intent {
        val trackingContext = TrackingContext()
            .withItem(
                TrackingContextItem.DeeplinkCampaignData,
                campaign
            )

        return Intent(
            context,
            SearchFormActivity::class.java
        ).apply {
            // Extras are built by the activity's own helper rather than set key by key here; a
            // null uri becomes a null deeplink string.
            putExtras(
                SearchFormActivity.buildExtras(
                    countryCode = countryCode,
                    deeplinkUri = uri?.toString(),
                    trackingContext = trackingContext,
                    searchType = searchType,
                    searchOrigin = searchOrigin,
                )
            )
        }
    }
}
