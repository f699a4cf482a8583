/*
 * Defines where the profile visibility onboarding step can lead. Each variant carries the data it
 * needs and performs its own move on the NavController it is given, so callers only pick a variant
 * and call navigate.
 */
package onboarding.profilevisibility

import app.navigation.UrlNavigator as UrlDestinations
import app.navigation2.finishActivity
import app.navigation2.navigateBack

import androidx.navigation.NavController

import java.net.URL

import seek.base.core.presentation.ui.mvi.component.NavigationAction as MviNavigation

sealed class NavigationAction : MviNavigation {

    data class NavigateToNextStep(
        val route: String,
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // Navigates to the route string as given, which must match a destination registered in
            // the navigation graph.
            navController.navigate(route)
        }
    }

    data object Close : NavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data object CompleteOnboarding : NavigationAction() {
        /**
         * Uses finishActivity instead of navigateBack, so this exit differs from Close.
         */
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }

    data class OpenLearnMoreScreen(
        val url: URL,
        val screenTrackingName: String,
        val urlDestinations: UrlDestinations,
        val screenTitle: String,
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // The fixed failure message is passed to the navigator along with the page details,
            // because this class does no error handling of its own.
            urlDestinations.navigateToFullScreenUrl(
                navController = navController,
                url = url,
                screenTitle = screenTitle,
                screenTrackingName = screenTrackingName,
                failureLogMessage = "Failed to open URL in new window",
            )
        }
    }
}
