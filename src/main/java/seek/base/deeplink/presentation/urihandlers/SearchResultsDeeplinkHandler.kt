/*
 * Picks out links to a search results page by their first path segment and turns them into a
 * search intent for the current country. GetCountry and SearchIntentFactory are looked up from
 * Koin when createIntent runs rather than passed in, and the whole link goes to the factory.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IntentResult
import app.navigation.SearchIntentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import kotlinx.coroutines.runBlocking

/**
 * A search results link of the sites ("/jobs", "/<keywords>-jobs", "/jobs-in-<where>", with the
 * search in its path and query): the search opens with that link's search.
 */
internal class SearchResultsDeeplinkHandler(
    uri: Uri,
    private val trackingTool: TrackingTool,
    private val deeplinkData: IntentResult?,
) : DeeplinkUriHandler(uri), KoinComponent {

    /**
     * Only the first path segment is checked, and case is ignored. "/Nurse-Jobs" gives
     * "nurse-jobs", which ends with "-jobs" and is taken. "/jobsearch" matches none of the three
     * forms and is refused.
     */
    override fun canHandle(): Boolean {
        val first = pathFirstSegment()?.lowercase() ?: return false
        return first == "jobs" || first.endsWith("-jobs") || first.startsWith("jobs-in-")
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent? {
        // runBlocking holds the calling thread until the suspending GetCountry call returns.
        val country = runBlocking { get<GetCountry>()() }
        // The factory may give null. In that case no flags are applied and createIntent returns
        // null.
        return get<SearchIntentFactory>().getSearchIntent(
            context,
            country.countryCode,
            SearchType.Deeplink,
            SearchOrigin.SEARCH_RESULTS_DEEPLINK,
            uri,
            country.supportedLanguages.map { it.languageIsoCode },
            null,
        )?.applyNewTaskFlags(sourceIntent)
    }

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.SearchResultsDestination
}
