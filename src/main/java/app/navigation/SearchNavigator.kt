/*
 * Declares two search navigation operations on a NavController. Only the results operation takes a
 * tracking context, a search type and an origin.
 */
package app.navigation

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType

interface SearchNavigator {

    fun navigateToSearchResults(
        navController: NavController,
        trackingContext: TrackingContext,
        searchType: SearchType,
        searchOrigin: SearchOrigin,
    )

    /**
     * Takes only the NavController, with no search parameters.
     */
    fun navigateToSearch(
        navController: NavController,
    )
}
