package seek.base.search.presentation.form.compose

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.theme.JobsTheme
import theme.WithBraidTheme
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.classifications.compose.SearchFormClassificationScreen
import seek.base.search.presentation.form.keywords.compose.SearchFormKeywordScreen
import seek.base.search.presentation.form.locationRadius.SearchFormLocationRadiusScreen
import seek.base.search.presentation.form.locations.compose.SearchFormLocationScreen
import seek.base.search.presentation.results.compose.SearchResultRouteArgs
import seek.base.search.presentation.results.compose.SearchResultsScreen
import seek.base.search.presentation.results.filter.compose.SearchResultsFilterScreen
import seek.base.search.presentation.savedSearches.compose.SavedSearchesScreen

/**
 * Job search: the search form and the screens it opens (keywords, location, radius,
 * classification, saved searches), the results and their filters. A standard search starts on the
 * form; any other (a deep link, market insights) starts on the results of the search its extras
 * carry (see [buildExtras]).
 */
class SearchFormActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(
        SearchFormScreen(),
        SearchFormKeywordScreen(),
        SearchFormLocationScreen(),
        SearchFormLocationRadiusScreen(),
        SearchFormClassificationScreen(),
        SavedSearchesScreen(),
        SearchResultsScreen(),
        SearchResultsFilterScreen(),
    )

    override val navigationRoute: NavigationRoute<*>
        get() = if (intent?.getBooleanExtra(EXTRA_OPEN_RESULTS, false) == true) {
            SearchResultsScreen.route
        } else {
            SearchFormScreen.searchFormRoute
        }

    /** The search screens are drawn with the app's Braid theme. */
    @Composable
    override fun Frame(host: @Composable () -> Unit) {
        WithBraidTheme(JobsTheme(isSystemInDarkTheme())) { host() }
    }

    companion object {
        private const val EXTRA_OPEN_RESULTS = "search_open_results"

        /**
         * The extras that start the activity: a standard search opens the form, any other search
         * type opens its results straight away, with the country and deep link the search came
         * with.
         */
        fun buildExtras(
            countryCode: String? = null,
            deeplinkUri: String? = null,
            trackingContext: TrackingContext = TrackingContext(),
            searchType: SearchType = SearchType.Standard,
            searchOrigin: SearchOrigin = SearchOrigin.SEARCH_RESULTS_STANDARD,
        ): Bundle = Bundle().apply {
            if (searchType != SearchType.Standard) {
                putBoolean(EXTRA_OPEN_RESULTS, true)
                SearchResultsScreen.route.putArgs(
                    SearchResultRouteArgs(searchType, searchOrigin.originName, trackingContext, countryCode, deeplinkUri),
                    this,
                )
            }
        }
    }
}
