/*
 * Navigation actions that a privacy MVI component emits, each performing itself when handed a
 * NavController. OpenLink opens its URL full screen through the UrlNavigator it carries, and Close
 * pops back.
 */
package privacy

import androidx.annotation.StringRes
import androidx.navigation.NavController

import app.navigation.UrlNavigator
import app.navigation2.navigateBack

import seek.base.core.presentation.ui.mvi.component.NavigationAction

import java.net.URL

internal sealed class PrivacyNavigation : NavigationAction {
    data class OpenLink(
        val url: URL,
        @StringRes val screenTitleResId: Int,
        val screenTrackingName: String,
        val urlDestinations: UrlNavigator
    ) : PrivacyNavigation() {
        override fun navigate(navController: NavController) {
            // The title string is resolved from the NavController's context only when navigating,
            // so the action holds just the resource id.
            urlDestinations.navigateToFullScreenUrl(
                navController = navController,
                url = url,
                screenTitle = navController.context.getString(screenTitleResId),
                screenTrackingName = screenTrackingName
            )
        }
    }

    data object Close : PrivacyNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
