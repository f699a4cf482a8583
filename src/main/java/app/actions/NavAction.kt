/*
 * Navigation actions whose navigate call turns a stored URL string into an activity launch through
 * the NavController.
 */
package app.actions

import android.net.Uri
import androidx.navigation.NavController
import app.navigation2.startActivity
import intents.AppSettingsIntents
import seek.base.core.presentation.ui.mvi.component.NavigationAction

internal sealed class NavAction : NavigationAction {
    data class OpenExternalUrl(val url: String) : NavAction() {
        override fun navigate(navController: NavController) {
            // The string is parsed to a Uri only when navigate runs, not when the action is built.
            navController.startActivity(AppSettingsIntents.websiteIntent(Uri.parse(url)))
        }
    }
}
