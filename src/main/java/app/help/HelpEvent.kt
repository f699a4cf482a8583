/*
 * A navigation action that, when handed a NavController, opens its URL in a Chrome tab through the
 * UrlNavigator it carries.
 */
package app.help

import androidx.navigation.NavController
import app.navigation.UrlNavigator
import java.net.URL
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class HelpEvent : NavigationAction {

    data class OpenLink(
        val url: URL,
        val urlDestinations: UrlNavigator,
    ) : HelpEvent() {

        override fun navigate(navController: NavController) {
            // The tracking name is fixed, so every link opened this way reports the same screen.
            urlDestinations.navigateToChromeTab(
                navController = navController,
                url = url,
                screenTrackingName = "sensitive_information"
            )
        }

    }

}
