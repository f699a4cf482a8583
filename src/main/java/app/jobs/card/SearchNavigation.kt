/*
 * Navigation actions for the search flow; each is a NavigationAction that carries its dependencies
 * and acts on a NavController when navigate is called. Back chooses between popping the back stack
 * and finishing the activity then opening the home tab, based on the search type and the launching
 * intent's extras. RequestSignIn and ShowInAppReview reach an Activity through the controller's
 * context. If none is found, RequestSignIn throws and ShowInAppReview does nothing. SearchFilters
 * builds the filter screen route from its location flag and first location.
 */
package app.jobs.card

import android.app.Activity

import androidx.navigation.NavController

import app.navigation.ActivityNavigator
import app.navigation.AuthNavigator
import app.navigation.MainTabNavigator
import app.navigation2.findActivity
import app.navigation2.finishActivity
import app.navigation2.navigateBack

import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.domain.model.SearchType
import seek.base.search.presentation.results.filter.compose.SearchResultsFilterScreen
import seek.base.search.presentation.results.filter.compose.types.SearchResultsFilterRouteArgs

sealed class SearchNavigation : NavigationAction {

    data class Back(
        private val mainDestinations: MainTabNavigator,
        private val searchType: SearchType
    ) : SearchNavigation() {

        // True when the launching intent's "deeplinksource" extra marks the app itself as the source.
        private fun isFromSeekApp(navController: NavController): Boolean {
            val context = navController.context
            // Without an Activity there is no intent to inspect, so the source is treated as
            // external.
            val activity = context as? Activity ?: return false
            // The extra's key is matched ignoring case, so "DeepLinkSource" is also found; if
            // several keys match, the first one wins.
            val deepLinkKey = activity.intent?.extras
                ?.keySet()
                ?.firstOrNull { it.equals("deeplinksource", ignoreCase = true) }
            val referrer = deepLinkKey?.let { activity.intent?.extras?.getString(it) }
            // This is a case-insensitive substring match, so a value such as "x-SEEK-APP" also
            // counts; a missing or non-string extra gives false.
            return referrer != null && referrer.contains("seek-app", ignoreCase = true)
        }
        override fun navigate(navController: NavController) {
            // Deeplinks from outside the app finish this activity and open the home tab; in-app
            // deeplinks and other search types just go back.
            if (searchType == SearchType.Deeplink) {
                if (isFromSeekApp(navController)) {
                    navController.navigateBack()
                } else {
                    // The activity is finished first, and then the home tab is opened through the
                    // same controller.
                    navController.finishActivity()
                    mainDestinations.navigateToHomeTab(navController)
                }

            } else {
                navController.navigateBack()
            }
        }
    }

    data class RequestSignIn(private val authComposeDestinations: AuthNavigator) :
        SearchNavigation() {
        override fun navigate(navController: NavController) {
            // Sign-in is opened from an Activity, so a context that is not one fails fast with
            // IllegalStateException.
            val activity = navController.context as? Activity
                ?: throw IllegalStateException("Activity not found")
            authComposeDestinations.openSignIn(activity)
        }
    }

    data class SearchFilters(
        private val isGranularLocation: Boolean,
        private val firstLocation: String,
    ) : SearchNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                route = SearchResultsFilterScreen.route
                    .createRoute(SearchResultsFilterRouteArgs(isGranularLocation, firstLocation))
            )
        }
    }

    data class ShowInAppReview(
        private val inAppReviewsDestination: ActivityNavigator
    ) : SearchNavigation() {
        override fun navigate(navController: NavController) {
            // If no Activity is found, the call is skipped and no review flow starts.
            navController.context.findActivity()?.let { inAppReviewsDestination.navigateFromActivity(it) }
        }
    }
}
