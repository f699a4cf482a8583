/*
 * Navigation effects where each subclass carries the data it needs and performs its move in
 * navigate(NavController), so callers can emit an action and leave it to the navigation layer to
 * apply.
 */
package aichat2

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import app.navigation2.finishActivity
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.ui.mvi.component.NavigationAction as NavigationEffect
import seek.base.core.presentation.ui.url.ChromeTabActivity
import java.net.URL

sealed class NavigationAction : NavigationEffect {
    data class OpenLink(
        val url: URL,
        val urlDestinations: UrlNavigator
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // Delegates to UrlNavigator, passing two fixed source strings along with the URL.
            urlDestinations.navigateToUrlWithSource(navController, url, "career assistant", "career-insights")
        }
    }

    data object Close : NavigationAction() {
        /**
         * Calls finishActivity and nothing else; no destination is opened.
         */
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }

    data class OpenChromeTab(
        val link: String,
    ): NavigationAction() {
        override fun navigate(navController: NavController) {
            // URL(link) throws MalformedURLException for an invalid string, so a bad link fails
            // here before any activity starts.
            val chromeTabArgs = ChromeTabActivity.createBundle(URL(link), "career assistant")
            navController.startActivityWithOptions(
                Intent(navController.context, ChromeTabActivity::class.java).apply {
                    // createBundle can return null; the intent is then started without extras.
                    chromeTabArgs?.let { putExtras(it) }
                },
                null
            )
        }
    }

    data class NavigateToHome(val mainDestinations: MainTabNavigator): NavigationAction() {
        override fun navigate(navController: NavController) {
            // The activity is finished first, and then the same controller is handed to
            // MainTabNavigator to show the home tab.
            navController.finishActivity()
            mainDestinations.navigateToHomeTab(navController)
        }
    }
}
