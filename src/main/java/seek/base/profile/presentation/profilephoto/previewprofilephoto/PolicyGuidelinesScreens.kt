/*
 * Navigation action that opens a web page full screen through UrlNavigator. The title resource is
 * resolved through the NavController's context, and only when navigate runs.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import androidx.annotation.StringRes
import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import app.navigation.UrlNavigator
import java.net.URL

data class PolicyGuidelinesScreens(
    val urlDestinations: UrlNavigator,
    val url: String,
    @param:StringRes val screenTitle: Int,
    val screenTrackingName: String,
) : NavigationAction {
    override fun navigate(navController: NavController) = with(navController) {
        // A malformed url string throws MalformedURLException at this point, not when the action
        // is built.
        urlDestinations.navigateToFullScreenUrl(
            this,
            url = URL(url),
            screenTitle = context.getString(screenTitle),
            screenTrackingName = "",
        )
    }
}
