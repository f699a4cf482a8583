/*
 * A navigation action that opens a given URL as a full-screen page with a title and tracking name,
 * and hands the navigation to the URL navigator.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import androidx.navigation.NavController
import app.navigation.UrlNavigator
import java.net.URL
import seek.base.core.presentation.ui.mvi.component.NavigationAction

data class OpenLearnMoreScreen(
    private val url: URL,
    private val screenTrackingName: String,
    private val urlDestinations: UrlNavigator,
    private val screenTitle: String
) : NavigationAction {
    override fun navigate(navController: NavController) {
        // The failure message goes to the navigator so that it can log it when the URL fails to
        // open.
        urlDestinations.navigateToFullScreenUrl(
            navController,
            url,
            screenTitle,
            screenTrackingName,
            failureLogMessage = "Failed to open URL in new window"
        )
    }
}
