/*
 * Two navigation outcomes for the notification preferences screen, each doing its own work in
 * navigate: one opens notification settings, the other routes a path through a UrlNavigator.
 */
package app.notifications.preferences

import android.net.Uri
import androidx.navigation.NavController
import app.navigation.UrlNavigator
import app.navigation2.startActivity
import intents.AppSettingsIntents
import seek.base.core.presentation.ui.mvi.component.NavigationAction as MviNavigationAction

internal sealed class NavigationAction : MviNavigationAction {
    data object ShowEnableNotificationScreen : NavigationAction() {
        override fun navigate(navController: NavController) {
            navController
                .startActivity(AppSettingsIntents.notificationSettingsIntent(navController.context))
        }
    }

    data class OpenDeepLink(
        private val path: String,
        private val urlDestinations: UrlNavigator
    ) : NavigationAction() {
        override fun navigate(navController: NavController) {
            // Uri.parse does not validate its input, so a malformed path still reaches the
            // navigator as a Uri.
            urlDestinations.navigateToUri(navController, Uri.parse(path))
        }
    }
}
