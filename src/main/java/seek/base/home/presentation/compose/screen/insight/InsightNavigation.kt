package seek.base.home.presentation.compose.screen.insight

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.finishWithResult
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.home.presentation.compose.screen.preferences.JobPreferencesNavigationData
import seek.base.home.presentation.compose.screen.preferences.JobPreferencesScreen
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.form.compose.SearchFormActivity

sealed class InsightNavigation : NavigationAction {
    data class OpenJobPreferences(
        private val roleId: String,
        private val roleName: String,
        private val locationId: String,
        private val location: String,
    ) : InsightNavigation() {
        /**
         * Hands the current role and location to the preferences destination as route data.
         */
        override fun navigate(navController: NavController) {
            navController.navigate(
                JobPreferencesScreen.destination().createRoute(
                    JobPreferencesNavigationData(roleId, roleName, locationId, location),
                ),
            )
        }
    }

    data class Close(
        private val roleId: String,
        private val roleName: String,
        private val locationId: String,
        private val location: String,
    ) : InsightNavigation() {
        /**
         * Returns the current role and location to the calling activity. The extra keys and the
         * code 704 must match what the receiver reads.
         */
        override fun navigate(navController: NavController) {
            val resultIntent =
                Intent().apply {
                    putExtra("role_id", roleId)
                    putExtra("role_name", roleName)
                    putExtra("location_id", locationId)
                    putExtra("location", location)
                }
            navController.finishWithResult(
                704,
                resultIntent,
            )
        }
    }

    data class OpenSearchResults(
        private val trackingContext: TrackingContext?,
    ) : InsightNavigation() {
        override fun navigate(navController: NavController) {
            // A null trackingContext falls back to a fresh TrackingContext, so the search form
            // always gets one.
            val searchFormBundle =
                SearchFormActivity.buildExtras(
                    searchType = SearchType.MarketInsight,
                    searchOrigin = SearchOrigin.SEARCH_RESULTS_HOME_INSIGHT,
                    trackingContext = trackingContext ?: TrackingContext(),
                )
            val searchFormIntent =
                Intent(navController.context, SearchFormActivity::class.java).apply {
                    // The extras are put as they come.
                    searchFormBundle?.let { putExtras(searchFormBundle) }
                }
            startActivityWithOptions(navController, searchFormIntent, null)
        }
    }
}
