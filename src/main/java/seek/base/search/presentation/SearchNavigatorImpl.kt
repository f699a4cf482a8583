/*
 * Both routes start SearchFormActivity through the nav controller's context. They differ only in
 * the extras built for it.
 */
package seek.base.search.presentation

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.SearchNavigator
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.compose.SearchFormActivity

/**
 * Opens job search: the search form, or the results of a search of the given type.
 */
class SearchNavigatorImpl : SearchNavigator {

    override fun navigateToSearchResults(
        navController: NavController,
        trackingContext: TrackingContext,
        searchType: SearchType,
        searchOrigin: SearchOrigin,
    ) {
        // The tracking context, search type and origin travel as intent extras built by the
        // activity's own buildExtras.
        val extras = SearchFormActivity.buildExtras(trackingContext = trackingContext, searchType = searchType, searchOrigin = searchOrigin)
        // No options bundle is given, only null.
        navController.startActivityWithOptions(Intent(navController.context, SearchFormActivity::class.java).putExtras(extras), null)
    }

    /**
     * Opens the form with buildExtras' defaults, so no tracking context, search type or origin is
     * passed.
     */
    override fun navigateToSearch(navController: NavController) {
        navController.startActivityWithOptions(
            Intent(navController.context, SearchFormActivity::class.java).putExtras(SearchFormActivity.buildExtras()),
            null,
        )
    }
}
