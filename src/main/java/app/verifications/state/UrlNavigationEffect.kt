/*
 * Wraps a URL in one of two navigation effects, each holding the UrlNavigator it delegates to, so
 * the caller needs only a NavController to act on it.
 */
package app.verifications.state

import androidx.navigation.NavController
import app.navigation.UrlNavigator
import java.net.URL
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class UrlNavigationEffect : NavigationAction {
    data class OpenInApp(
        val url: URL,
        val screenTitle: String,
        val screenTrackingName: String,
        val urlDestinations: UrlNavigator,
    ) : UrlNavigationEffect() {

        /**
         * Shows the URL full screen in the app; of the two variants, only this one passes a screen
         * title on.
         */
        override fun navigate(navController: NavController) = urlDestinations.navigateToFullScreenUrl(
            navController,
            url,
            screenTitle,
            screenTrackingName,
        )
    }

    data class OpenInBrowser(
        val url: URL,
        val screenTrackingName: String,
        val urlDestinations: UrlNavigator,
    ) : UrlNavigationEffect() {

        /**
         * Opens the URL in a Chrome tab, passing only the tracking name with it.
         */
        override fun navigate(navController: NavController) = urlDestinations.navigateToChromeTab(
            navController,
            url,
            screenTrackingName,
        )
    }
}
