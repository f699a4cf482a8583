package notificationprefs

import androidx.navigation.NavController
import app.navigation.UrlNavigator
import app.notifications.preferences.NavigationAction
import seek.base.core.presentation.ui.mvi.component.NavigationAction as MviNavigationAction
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsRouteArgs
import seek.base.notificationpref.presentation.compose.categorydetails.NotificationPrefsDetailsScreen

/**
 * One-off effects of the notification preferences screens, each run against the screen's
 * NavController.
 */
sealed class NotificationPrefsEffect : MviNavigationAction {
    /** Opens the category's details screen. */
    data class NavigateToCategory(val categoryCode: String) : NotificationPrefsEffect() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                NotificationPrefsDetailsScreen.destination.createRoute(NotificationPrefsDetailsRouteArgs(categoryCode))
            )
        }
    }

    /** Opens the system's notification settings of the app. */
    data object NavigateToSettings : NotificationPrefsEffect() {
        override fun navigate(navController: NavController) =
            NavigationAction.ShowEnableNotificationScreen.navigate(navController)
    }

    /** Opens a product's link. */
    data class OpenUrl(val path: String, val urlDestinations: UrlNavigator) : NotificationPrefsEffect() {
        override fun navigate(navController: NavController) =
            NavigationAction.OpenDeepLink(path, urlDestinations).navigate(navController)
    }
}
