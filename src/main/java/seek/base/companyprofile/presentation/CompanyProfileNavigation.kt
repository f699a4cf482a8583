/*
 * Defines the navigation actions the company profile screen can perform, each implementing
 * `navigate` against a `NavController`. The search action falls back to a fresh `TrackingContext`
 * and always tags the origin as company search results. The website and guidelines actions start
 * `ChromeTabActivity` with their own screen tracking name. The review detail action navigates
 * within the same `NavController` to a route built from the company and review IDs.
 */
package seek.base.companyprofile.presentation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.SearchNavigator
import app.navigation2.startActivityWithOptions
import seek.base.companyprofile.presentation.reviewdetails.CompanyProfileReviewDetailsRoute
import seek.base.companyprofile.presentation.reviewdetails.CompanyProfileReviewDetailsRouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import java.net.URL

sealed class CompanyProfileNavigation : NavigationAction {
    data class OpenCompanyFAB(
        val trackingContext: TrackingContext?,
        val searchFormDestination: SearchNavigator,
        val searchType: SearchType,
    ) : CompanyProfileNavigation() {
        override fun navigate(navController: NavController) {
            // A null tracking context is replaced with a default one, so the navigator always
            // receives a context.
            val context = trackingContext ?: TrackingContext()
            searchFormDestination.navigateToSearchResults(
                navController = navController,
                trackingContext = context,
                searchType = searchType,
                searchOrigin = SearchOrigin.SEARCH_RESULTS_COMPANY,
            )
        }
    }

    data class OpenCompanyUrl(val url: URL) : CompanyProfileNavigation() {
        override fun navigate(navController: NavController) {
            val bundle = ChromeTabActivity.createBundle(url, "seek_company_profile_website")
            // If `createBundle` returns null, the intent is started with no extras.
            val intent = Intent(navController.context, ChromeTabActivity::class.java).apply { bundle?.let { putExtras(it) } }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenGuidelines(val guidelinesUrlStr: String) : CompanyProfileNavigation() {
        override fun navigate(navController: NavController) {
            // `URL(guidelinesUrlStr)` throws `MalformedURLException` for a string that is not a
            // valid URL, before any intent is built or activity started.
            val bundle =
                ChromeTabActivity.createBundle(
                    url = URL(guidelinesUrlStr),
                    screenTrackingName = "seek_company_profile_community_guidelines",
                )
            val intent = Intent(navController.context, ChromeTabActivity::class.java).apply { bundle?.let { putExtras(it) } }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenReviewDetail(val companyId: String, val reviewId: String) : CompanyProfileNavigation() {
        override fun navigate(navController: NavController) {
            // Builds the destination from both IDs through the review details route. It then
            // navigates in place, whereas the two link actions start a separate activity.
            val route =
                CompanyProfileReviewDetailsRoute.route
                    .createRoute(CompanyProfileReviewDetailsRouteArgs(companyId = companyId, reviewId = reviewId))
            navController.navigate(route)
        }
    }
}
